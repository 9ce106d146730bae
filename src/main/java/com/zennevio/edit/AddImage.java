/*
 * Builds a new ImageView for a bitmap, sizes it as a photo or a sticker, gives it its own
 * MultiTouchListener and adds it to EditLayoutId.frotext. The text tap callback is null, so a tap
 * on the image reaches only the image callback. A new listener for each view keeps each image's
 * gesture state apart.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mallow.multtouch.MultiTouchListener;

public class AddImage {

    /**
     * Adds the bitmap centred on the picture's top layer, movable; kind 0 is a photo, any other a
     * sticker.
     */
    public static void addImage(Activity activity, MultiTouchListener.OnClicklisnerImage onClicklisnerImage, int kind, Bitmap bitmap) {
        ImageView imageView = new ImageView(activity);
        imageView.setImageBitmap(bitmap);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(params);
        if (kind == 0) {
            ImageSizeUtility.setAddimagesize(imageView, activity);
        } else {
            ImageSizeUtility.setStickerimageSize(imageView, activity);
        }
        imageView.setOnTouchListener(new MultiTouchListener(null, onClicklisnerImage));
        EditLayoutId.frotext.addView(imageView);
    }
}
