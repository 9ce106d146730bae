/*
 * Static lookup tables: for each of three frame groups, four double arrays of ten values each,
 * plus drawable resource id arrays for frames, their icons and a second image set with its icons.
 * The tables are read by index, so arrays within one group must keep the same length and order.
 */
package com.zennevio.edit;

import com.evderix.valentine.day.frames.R;

public class SizeAndPossitionUtility {
    /**
     * The four single_image_frame_1 arrays have ten values each and line up by index; adding a
     * value to one without the others makes their lengths differ.
     */
    public static double[] single_image_frame_1_X={24.37,49.37,31.5,10.62,28.74,51.87,25.5,28.74,8.12,28.12};
    public static double[] single_image_frame_1_Y={8.33,22.91,26.04,27.08,18.75,10.41,9.79,16.04,3.75,18.12};
    public static double[] single_image_frame_1_Wight={1.86,2.85,2.75,1.92,2.35,2.58,2.16,2.35,2.73,2.28};
    public static double[] single_image_frame_1_Height={1.30,1.81,1.77,1.37,1.43,1.24,1.43,1.45,1.50,1.37};

    /**
     * double_image_frame_1 and double_image_frame_2 follow the same ten-per-array layout; a
     * leading zero as in 04.00 is still a plain double literal, 4.0.
     */
    public static double[] double_image_frame_1_X={04.00,9.25,34.37,0.00,40.50,25.87,60.87,29.25,2.37,34.00};
    public static double[] double_image_frame_1_Y={27.50,0.00,0.00,16.66,13.95,18.12,4.37,26.04,26.87,26.45};
    public static double[] double_image_frame_1_Wight={2.46,2.66,2.85,2.68,3.90,3.25,2.55,2.86,2.98,3.55};
    public static double[] double_image_frame_1_Height={1.65,1.84,2.08,1.91,2.01,1.58,2.77,1.62,1.60,2.17};

    public static double[] double_image_frame_2_X={54.62,60.62,71.00,38.12,67.12,57.12,50.37,65.25,37.37,65.62};
    public static double[] double_image_frame_2_Y={27.50,44.79,14.16,05.41,10.62,16.66,41.25,0.00,2.91,24.16};
    public static double[] double_image_frame_2_Wight={2.46,2.66,4.30,2.33,3.52,2.71,2.50,2.87,2.89,3.52};
    public static double[] double_image_frame_2_Height={1.65,1.84,2.85,1.60,1.96,1.69,2.74,1.57,1.68,2.43};

    /**
     * Ten single drawables followed by ten double ones; the trailing comma before the closing
     * brace adds no element, so the length is 20 and the double entries start at index 10.
     */
    public static int[] singleFrame = {R.drawable.single_1, R.drawable.single_2, R.drawable.single_3, R.drawable.single_4,
            R.drawable.single_5, R.drawable.single_6, R.drawable.single_7, R.drawable.single_8,
            R.drawable.single_9, R.drawable.single_10,

            R.drawable.double_1, R.drawable.double_2, R.drawable.double_3, R.drawable.double_4,
            R.drawable.double_5, R.drawable.double_6, R.drawable.double_7, R.drawable.double_8,
            R.drawable.double_9, R.drawable.double_10,};

    /**
     * Lists icons in the same order and count (20) as singleFrame, so one index selects matching
     * entries in both.
     */
    public static int[] singleFrame_icon = {R.drawable.single_icon_1, R.drawable.single_icon_2, R.drawable.single_icon_3, R.drawable.single_icon_4,
            R.drawable.single_icon_5, R.drawable.single_icon_6, R.drawable.single_icon_7, R.drawable.single_icon_8,
            R.drawable.single_icon_9, R.drawable.single_icon_10,

            R.drawable.double_icon_1, R.drawable.double_icon_2, R.drawable.double_icon_3, R.drawable.double_icon_4,
            R.drawable.double_icon_5, R.drawable.double_icon_6, R.drawable.double_icon_7, R.drawable.double_icon_8,
            R.drawable.double_icon_9, R.drawable.double_icon_10,};

    /**
     * greation and greation_icon hold ten ids each in the same order.
     */
    public static int[] greation = {R.drawable.g1, R.drawable.g2, R.drawable.g3,
            R.drawable.g4, R.drawable.g5, R.drawable.g6, R.drawable.g7, R.drawable.g8, R.drawable.g9,
            R.drawable.g10};
    public static int[] greation_icon = {R.drawable.gicon_1, R.drawable.gicon_2, R.drawable.gicon_3,
            R.drawable.gicon_4, R.drawable.gicon_5, R.drawable.gicon_6, R.drawable.gicon_7, R.drawable.gicon_8, R.drawable.gicon_9,
            R.drawable.gicon_10};

}
