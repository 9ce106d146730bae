/*
 * Sizes the three square views of the shaped-photo dialog alike and cuts bitmaps to a shape image
 * from CropImageAdpter.frame_crop. makeMaskImageOutSide builds a tinted cover with the shape
 * cleared as a window over the work area. makeMaskImage returns a copy of a photo that keeps only
 * the shape. Both go through cut, which stretches the shape to the target's size.
 */
package com.melvevo.cropimage_style;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvedor.utility.ScreenDimension;

/**
 * The square work area of the shaped-photo dialog, its shape window, and the cut to the shape.
 */
public class FrameCropUtility {

    public static void setStickerimageSize(Activity activity, ImageView frame, RelativeLayout slay, RelativeLayout slay3) {
        // Sixty per cent of the shorter screen side: a 1080 by 1920 screen gives 1080 / 100.0 * 60
        // = 648 px.
        int size = (int) (Math.min(ScreenDimension.getWeight(activity), ScreenDimension.getHeight(activity)) / 100.0 * 60);
        frame.getLayoutParams().width = frame.getLayoutParams().height = size;
        slay.getLayoutParams().width = slay.getLayoutParams().height = size;
        slay3.getLayoutParams().width = slay3.getLayoutParams().height = size;
    }

    public static void makeMaskImageOutSide(Activity activity, ImageView frame, int shape) {
        // Reads the width set by setStickerimageSize, so that method must run first. A layout
        // constant such as MATCH_PARENT here would make createBitmap fail.
        int size = frame.getLayoutParams().width;
        Bitmap cover = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        cover.eraseColor(0xDDFCE4EC);
        cut(cover, activity, shape, PorterDuff.Mode.DST_OUT);
        frame.setImageBitmap(cover);
    }

    public static Bitmap makeMaskImage(Bitmap bitmap, Activity activity, int shape, ImageView frame) {
        // The copy is mutable and ARGB_8888, so a canvas can draw on it and cleared pixels stay
        // transparent. The input bitmap is left as it was.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        result.setHasAlpha(true);
        cut(result, activity, shape, PorterDuff.Mode.DST_IN);
        return result;
    }

    /**
     * Draws the shape scaled over the whole bitmap with the mode: DST_IN keeps the shape, DST_OUT
     * clears it.
     */
    private static void cut(Bitmap bitmap, Activity activity, int shape, PorterDuff.Mode mode) {
        Bitmap mask = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(activity.getResources(), CropImageAdpter.frame_crop[shape]), bitmap.getWidth(), bitmap.getHeight(), true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        new Canvas(bitmap).drawBitmap(mask, 0, 0, paint);
    }
}
