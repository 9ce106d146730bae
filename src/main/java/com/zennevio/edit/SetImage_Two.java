/*
 * Places the second image slot of a two-image frame. LayoutSizeAnd_X_Y computes an offset and a
 * size from the frame's measurements and the double_image_frame_2 tables at the given position. It
 * stores them in static fields, which SetTwoImage_Layout then applies to setimagelayout_2.
 */
package com.zennevio.edit;

public class SetImage_Two {
    static  double  layoutX;
    static  double  layoutY;
    static  double Weight;
    static  double Height;

    public static  void SetTwoImage_Layout(int itemPossition, DrawMainImageView drawMainImageView, EditLayoutId editLayoutId, int ImageCount){

        LayoutSizeAnd_X_Y(itemPossition,drawMainImageView,ImageCount);

        editLayoutId.setimagelayout_2.getLayoutParams().width =(int) Weight;
        editLayoutId.setimagelayout_2.getLayoutParams().height =(int) Height;
        editLayoutId.setimagelayout_2.requestLayout();

        // The stored offset is added to the frame's own origin, so the slot moves with the frame.
        editLayoutId.setimagelayout_2.setX((float)drawMainImageView.getFrameX()+(float)layoutX);
        editLayoutId.setimagelayout_2.setY((float)drawMainImageView.getFrameY()+(float)layoutY);

    }

    public static void LayoutSizeAnd_X_Y(int pos, DrawMainImageView drawMainImageView, int Imagetype){

            // X and Y entries are percentages of the frame, while width and height entries are
            // divisors: a frame weight of 800 with an X entry of 10 gives 80, and a width entry of
            // 2 gives 400.
            layoutX = (drawMainImageView.getFrameWeight()/100.0) * SizeAndPossitionUtility.double_image_frame_2_X[pos];
            layoutY = (drawMainImageView.getFrameHeight()/100.0) * SizeAndPossitionUtility.double_image_frame_2_Y[pos];
            Weight = drawMainImageView.getFrameWeight() / SizeAndPossitionUtility.double_image_frame_2_Wight[pos];
            Height = drawMainImageView.getFrameHeight() / SizeAndPossitionUtility.double_image_frame_2_Height[pos];

    }
}
