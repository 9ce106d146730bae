/*
 * A View that paints one frame bitmap and keeps the frame's position and size in pixels for other
 * code to read. SetFrame does all the work; it runs from the constructor and again on each frame
 * change. It picks the bitmap list by frame type, fits and centres the bitmap, lays out photo
 * slots for type 1, and moves the border view onto the frame before redrawing.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws the chosen frame fitted into the MainImage area and centred, and places the photo slots
 * and the border over the drawn frame.
 */
public class DrawMainImageView extends View {
    Activity activity;
    EditLayoutId editLayoutId;
    int frametype;
    Bitmap framebitmap;
    double frameX, frameY, frameWeight, frameHeight;

    public DrawMainImageView(Activity activity, int number, EditLayoutId editLayoutId, int frametype) {
        super(activity);
        this.activity = activity;
        this.editLayoutId = editLayoutId;
        this.frametype = frametype;
        SetFrame(number);
    }

    /**
     * Loads frame number, fits it, places the slots for it and redraws.
     */
    public void SetFrame(int number) {
        MainImage mainImage = new MainImage(activity);
        int resource = frametype == 4 ? SizeAndPossitionUtility.greation[number] : SizeAndPossitionUtility.singleFrame[number];
        framebitmap = ResizeBitmap.resize(BitmapFactory.decodeResource(getResources(), resource), (int) mainImage.getMainImageWeight(), (int) mainImage.getMainImageHeight());
        frameWeight = framebitmap.getWidth();
        frameHeight = framebitmap.getHeight();
        // Example: an area of 1000 by 1200 with a fitted frame of 1000 by 800 gives frameX 0 and
        // frameY 200.
        frameX = (mainImage.getMainImageWeight() - frameWeight) / 2;
        frameY = (mainImage.getMainImageHeight() - frameHeight) / 2;
        if (frametype == 1) {
            // Numbers 0 to 9 are one-slot frames. From 10 on, the same layouts repeat with two
            // slots, so frame 12 uses index 2 for both slot layouts.
            if (number <= 9) {
                SetImage_one.SetFirstImage_Layout(number, this, editLayoutId, 1);
            } else {
                SetImage_one.SetFirstImage_Layout(number - 10, this, editLayoutId, 2);
                SetImage_Two.SetTwoImage_Layout(number - 10, this, editLayoutId, 2);
            }
        }
        editLayoutId.boarderimage.getLayoutParams().width = (int) frameWeight;
        editLayoutId.boarderimage.getLayoutParams().height = (int) frameHeight;
        editLayoutId.boarderimage.requestLayout();
        // Same size and corner as the drawn frame, so the border lies exactly over it.
        editLayoutId.boarderimage.setX((float) frameX);
        editLayoutId.boarderimage.setY((float) frameY);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(framebitmap, (float) frameX, (float) frameY, null);
    }

    public double getFrameX() {
        return frameX;
    }

    public double getFrameY() {
        return frameY;
    }

    public double getFrameWeight() {
        return frameWeight;
    }

    public double getFrameHeight() {
        return frameHeight;
    }
}
