/*
 * Draws the picture layout into an off-screen bitmap with the three add-photo buttons hidden, then
 * crops it to the frame rectangle that DrawMainImageView reports. The crop goes to
 * SaveStickerAsyncTask, which writes it into the sticker folder. A non-empty path from the task
 * shows a toast, calls MenuScreenActivity.full_add and finishes the activity; an empty path leaves
 * the editor open. View sizes are read, so this must run after layout.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.evderix.valentine.day.frames.R;
import com.lanvedor.menuscreen.MenuScreenActivity;
import com.lanvedor.utility.ShowToast;

/**
 * Captures the picture (frame, photos, texts, stickers, border) cut to the drawn frame and saves
 * it in the My Creation folder; the editor closes once it is saved.
 */
public class SaveImage {

    public void SaveImageInFolder(final Activity activity, EditLayoutId editLayoutId) {
        View picture = activity.findViewById(R.id.picturelayout);
        View[] addbuttons = {editLayoutId.select_im_1, editLayoutId.select_im_2, editLayoutId.select_im_3};
        // Each button's visibility is saved before hiding it and restored exactly afterwards, so a
        // button that was GONE stays GONE instead of becoming VISIBLE.
        int[] visibility = new int[addbuttons.length];
        for (int i = 0; i < addbuttons.length; i++) {
            visibility[i] = addbuttons[i].getVisibility();
            addbuttons[i].setVisibility(View.INVISIBLE);
        }
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, which
        // the layout has before it is measured.
        Bitmap full = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(full));
        for (int i = 0; i < addbuttons.length; i++) {
            addbuttons[i].setVisibility(visibility[i]);
        }
        DrawMainImageView frame = editLayoutId.drawMainImageView;
        // The frame's float getters are truncated to ints; createBitmap throws if x plus width or
        // y plus height runs past the full bitmap.
        Bitmap bitmap = Bitmap.createBitmap(full, (int) frame.getFrameX(), (int) frame.getFrameY(), (int) frame.getFrameWeight(), (int) frame.getFrameHeight());
        new SaveStickerAsyncTask(activity, bitmap, FolderUtility.MystickerFolder()) {
            @Override
            public void Ontick() {
            }

            @Override
            public void onRecived(String path) {
                // An empty string is SaveStickerAsyncTask's failure value.
                if (!path.equals("")) {
                    ShowToast.ShowToastNullText(activity, "Image Save in Gallery");
                    MenuScreenActivity.full_add(activity);
                    activity.finish();
                }
            }
        }.execute(new Uri[0]);
    }
}
