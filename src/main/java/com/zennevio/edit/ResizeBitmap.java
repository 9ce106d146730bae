/*
 * Scales a bitmap to fit inside a maximum box while keeping its aspect ratio, and returns the
 * input unchanged if either limit is zero or negative.
 */
package com.zennevio.edit;

import android.graphics.Bitmap;

public class ResizeBitmap {


    public static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {
        if (maxHeight > 0 && maxWidth > 0) {
            int width = image.getWidth();
            int height = image.getHeight();
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;

            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            // For example, a 1000x500 image in a 400x400 box has ratioBitmap 2.0, which is not
            // below ratioMax 1.0, so the height becomes 400 / 2 = 200.
            if (ratioMax > ratioBitmap) {
                finalWidth = (int) (maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) (maxWidth / ratioBitmap);
            }
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
            return image;
        } else {
            return image;
        }
    }
}
