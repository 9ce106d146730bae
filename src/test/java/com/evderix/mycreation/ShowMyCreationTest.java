/*
 * Writes two solid-colour PNGs into the sticker folder and opens My Creation through the first row
 * of the menu's list. The tests then check that both files are listed, that confirming deletion on
 * the first row removes its file and row, and that cancelling keeps both. open writes the files
 * afresh for each test.
 */
package com.evderix.mycreation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.evderix.valentine.day.frames.R;
import com.evderix.valentine.day.frames.Screens;
import com.lanvedor.menuscreen.MenuScreenActivity;
import com.zennevio.edit.FolderUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowMyCreationTest {

    /**
     * Kept so that each test can check the files still exist after the dialog.
     */
    File[] saved = new File[2];

    RecyclerView open() throws Exception {
        for (int i = 0; i < 2; i++) {
            Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            b.eraseColor(i == 0 ? 0xFFE91E63 : 0xFF3F51B5);
            // MystickerFolder is the folder SaveImage writes into, so these files are listed like
            // saved pictures.
            saved[i] = new File(FolderUtility.MystickerFolder(), "Image_" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(saved[i])) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        MenuScreenActivity menu = Robolectric.buildActivity(MenuScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) menu.findViewById(R.id.adsrecyleview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(ShowMyCreation.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = a.findViewById(R.id.mycreationrecyleview);
        // Exactly two rows means the folder holds only the files written above.
        assertEquals(2, list.getAdapter().getItemCount());
        return list;
    }

    void delete(RecyclerView list, int button) {
        // Deletion always targets the first row, which belongs to saved[0] in the assertions
        // below.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteimage).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling lets the dialog's button handler and the list update run before the asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsAndDeletesOnYes() throws Exception {
        RecyclerView list = open();
        Activity a = (Activity) list.getContext();
        for (int i = 0; i < 2; i++) { // the second shot is past Glide's cross-fade
            // Real time passes so Glide's background loading can finish before the looper is
            // idled.
            Thread.sleep(500);
            Screens.shot(a, "mycreation_list");
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        delete(list, DialogInterface.BUTTON_POSITIVE);
        assertFalse(saved[0].exists());
        assertEquals(1, list.getAdapter().getItemCount());
        // The remaining row's path is saved[1], held as the first element of the entry's array.
        assertEquals(saved[1].getPath(), GalleryExample.createdimagepath.get(0)[0]);
    }

    @Test
    public void noKeepsIt() throws Exception {
        RecyclerView list = open();
        delete(list, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(saved[0].exists());
        // Cancelling leaves the row count unchanged as well as the file.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
