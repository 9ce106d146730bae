/*
 * Robolectric tests of the editor on a landscape 640 by 360 dp hdpi screen. Each test opens
 * EditActivity through Screens.openEditor with a menu button and frame number, and keeps it in the
 * editor field that every helper reads. The helpers click option rows, add photos, confirm
 * dialogs, list saved files from FolderUtility.MystickerFolder, and render picturelayout into a
 * bitmap to sample pixels. Saving is awaited by idling the main looper in a bounded loop until the
 * activity is finishing. The tests cover slot layout, touch gestures, frame switching, the border,
 * saving by button and by back, stickers and shaped photos.
 */
package com.zennevio.edit;

import static com.evderix.valentine.day.frames.Screens.row;
import static com.evderix.valentine.day.frames.Screens.tap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.valentine.day.frames.R;
import com.evderix.valentine.day.frames.Screens;
import com.melvevo.cropimage_style.FrameCropDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-hdpi")
public class EditActivityTest {
    /**
     * Set by open. A test that opens another editor must point this back at the one it means to
     * drive.
     */
    EditActivity editor;

    EditActivity open(int button, int frame) {
        return editor = Screens.openEditor(button, frame);
    }

    void option(int position) {
        row(editor.findViewById(R.id.optionrecyleview), position);
    }

    View view(int id) {
        return editor.findViewById(id);
    }

    /** The picture as saved: the capture area drawn into a bitmap. */
    int pixel(float x, float y) {
        // Coordinates are in picturelayout's own space. Drawing the view into a bitmap of its size
        // captures it and its children without the rest of the window.
        View picture = view(R.id.picturelayout);
        Bitmap b = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(b));
        return b.getPixel((int) x, (int) y);
    }

    int slotPixel(int slot) {
        View s = view(slot);
        // Uses the slot's offsets as picturelayout coordinates and samples half across and a
        // quarter down. For example, a slot at x 100, width 200, y 40, height 160 is read at (200,
        // 80).
        return pixel(s.getX() + s.getWidth() / 2f, s.getY() + s.getHeight() / 4f);
    }

    void photo(int addButton, int color) throws Exception {
        // The click on the slot's add button starts the pick, and Screens.pickAndCrop completes it
        // with the given colour.
        view(addButton).performClick();
        Screens.pickAndCrop(editor, color);
    }

    void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posted, before the test reads the outcome.
        ShadowLooper.idleMainLooper();
    }

    File[] saved() {
        return FolderUtility.MystickerFolder().listFiles();
    }

    void waitFinish() throws Exception {
        // Waits at most 50 rounds of 20 ms, about one second, idling the looper so posted save
        // work can reach finish. On timeout it returns quietly and leaves the failure to the
        // caller's assertion.
        for (int i = 0; i < 50 && !editor.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void oneSlotFrameShowsWithItsSlotPlaced() {
        open(R.id.loveframes, 3);
        DrawMainImageView frame = editor.editLayoutId.drawMainImageView;
        View slot = view(R.id.setimagelayout_1);
        assertTrue(slot.isShown());
        assertFalse(view(R.id.setimagelayout_2).isShown());
        // 640 dp at hdpi's 1.5 scale is 960 px, so the frame area is expected to be 864 px wide.
        assertEquals(960 * 0.9, view(R.id.mainimageview_layout).getLayoutParams().width, 1);
        // Slot 1 starts 10.62 hundredths of getFrameWeight right of the frame's left edge; for
        // example, a frame at x 80 with getFrameWeight 800 gives about x 165. Its height is the
        // frame height divided by 1.37.
        assertEquals(frame.getFrameX() + frame.getFrameWeight() / 100 * 10.62, slot.getX(), 1);
        assertEquals(frame.getFrameHeight() / 1.37, slot.getHeight(), 1);
        // A point 5 px inside the frame's corner must equal the frame bitmap's own pixel at (5,
        // 5), so the frame bitmap is drawn at the frame's origin.
        assertEquals(frame.framebitmap.getPixel(5, 5), pixel((float) frame.getFrameX() + 5, (float) frame.getFrameY() + 5));
    }

    @Test
    public void photosShowInBothSlotsOfATwoSlotFrame() throws Exception {
        open(R.id.loveframes, 10);
        photo(R.id.f_1_image, Color.BLUE);
        photo(R.id.f_2_image, Color.GREEN);
        assertEquals(Color.BLUE, slotPixel(R.id.setimagelayout_1));
        assertEquals(Color.GREEN, slotPixel(R.id.setimagelayout_2));
        Screens.shot(editor, "editor_two_slots");
    }

    /** Two fingers, ids 0 and 1, at window coordinates. */
    static MotionEvent fingers(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            p[i].id = i;
            p[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        c[0].x = x0;
        c[0].y = y0;
        c[1].x = x1;
        c[1].y = y1;
        // Builds a two-pointer touchscreen event at time 20, with finger pointer ids 0 and 1, meta
        // state 0 and precision 1 on both axes.
        return MotionEvent.obtain(0, 20, action, 2, p, c, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void slotPhotoMovesZoomsAndRotatesByTouch() throws Exception {
        open(R.id.loveframes, 0);
        photo(R.id.f_1_image, Color.BLUE);
        View photo = view(R.id.addimage_1), window = editor.getWindow().getDecorView();
        int[] at = new int[2];
        // Touches go to the decor view in window coordinates, so the photo's window location is
        // needed. getX and getY still give the offsets in its parent that the assertions use.
        photo.getLocationInWindow(at);
        // A finger on the photo's upper left quarter, clear of the "+ Photo" button in its middle.
        float x = photo.getX(), y = photo.getY(), fx = at[0] + photo.getWidth() / 4f, fy = at[1] + photo.getHeight() / 4f;
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fx, fy, 0));
        // A drag of 50 right and 30 down must move the photo by exactly that much, one to one.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, fx += 50, fy += 30, 0));
        assertEquals(x + 50, photo.getX(), 0.01);
        assertEquals(y + 30, photo.getY(), 0.01);
        // A second finger 60 px to the right, then twice as far and a quarter turn, held still.
        window.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), fx, fy, fx + 60, fy));
        // The fingers start 60 px apart horizontally and end 120 px apart vertically: a scale of
        // 120/60 = 2 and a turn from pointing right to pointing down, 90 degrees. Sending the same
        // move three times checks that scale and rotation are measured from the pointer-down spot
        // rather than added up per move.
        for (int i = 0; i < 3; i++) {
            window.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, fx, fy, fx, fy + 120));
            assertEquals(2f, photo.getScaleX(), 0.01);
            assertEquals(90f, photo.getRotation(), 0.01);
        }
    }

    @Test
    public void framesPanelRedrawsForAnotherFrame() {
        open(R.id.loveframes, 0);
        option(0);
        assertTrue(view(R.id.includeframelayout).isShown());
        // Frame row 12 must show a second slot. With getFrameWeight 800, for example, it sits 568
        // px right of the frame's left edge and is about 186 px wide.
        row(view(R.id.framrecyleview), 12);
        DrawMainImageView frame = editor.editLayoutId.drawMainImageView;
        View slot2 = view(R.id.setimagelayout_2);
        assertTrue(slot2.isShown());
        assertEquals(frame.getFrameX() + frame.getFrameWeight() / 100 * 71.00, slot2.getX(), 1);
        assertEquals(frame.getFrameWeight() / 4.30, slot2.getWidth(), 1);
    }

    @Test
    public void greetingSavesAfterALoveFrameEditorOpens() throws Exception {
        // A love frame editor is opened after the greeting one; saving the greeting must still
        // work, so editor is pointed back at it.
        EditActivity greeting = open(R.id.greetings, 1);
        Screens.openEditor(R.id.loveframes, 0);
        editor = greeting;
        // Option row 6 is expected to save and close the greeting editor.
        option(6);
        waitFinish();
        assertTrue(greeting.isFinishing());
    }

    @Test
    public void borderOptionTogglesTheBorder() {
        open(R.id.loveframes, 0);
        option(2);
        assertTrue(view(R.id.boarderimage).isShown());
        DrawMainImageView frame = editor.editLayoutId.drawMainImageView;
        // With the border on, the pixel just inside the frame's corner must be 0xFFFFD700 instead
        // of the frame's own pixel.
        assertEquals(0xFFFFD700, pixel((float) frame.getFrameX() + 5, (float) frame.getFrameY() + 5));
        option(2);
        assertFalse(view(R.id.boarderimage).isShown());
    }

    @Test
    public void saveWritesThePictureToastsAndCloses() throws Exception {
        open(R.id.loveframes, 0);
        // Comparing against the earlier count keeps files already in the folder from mattering.
        int before = saved().length;
        view(R.id.saveimage).performClick();
        waitFinish();
        assertEquals(before + 1, saved().length);
        assertEquals("Image Save in Gallery", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        DrawMainImageView frame = editor.editLayoutId.drawMainImageView;
        Bitmap file = BitmapFactory.decodeFile(saved()[0].getPath());
        // The file is expected to be as wide as getFrameWeight, the frame area alone. Pixel (5, 5)
        // must be red for love frame 0 with no photo.
        assertEquals((int) frame.getFrameWeight(), file.getWidth());
        assertEquals(Color.RED, file.getPixel(5, 5));
    }

    @Test
    public void backYesSaves() throws Exception {
        open(R.id.loveframes, 0);
        editor.onBackPressed();
        yes();
        waitFinish();
        // Expects exactly one file, which needs the folder to start empty in each test.
        assertEquals(1, saved().length);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backNoClosesWithoutSaving() {
        open(R.id.loveframes, 0);
        editor.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles so the negative button's posted work runs. The editor must finish while the folder
        // stays empty.
        ShadowLooper.idleMainLooper();
        assertTrue(editor.isFinishing());
        assertEquals(0, saved().length);
    }

    @Test
    public void stickerIsAddedAndDeleted() {
        open(R.id.greetings, 0);
        option(1);
        // Stickers from rows 2 and then 0 become children 0 and 1. Tapping child 0 and confirming
        // delete must remove only that one, leaving the second as the sole child.
        row(view(R.id.stickerrecyleview), 2);
        row(view(R.id.stickerrecyleview), 0);
        ViewGroup layer = (ViewGroup) view(R.id.adtextimagelayout);
        assertEquals(2, layer.getChildCount());
        View kept = layer.getChildAt(1);
        tap(layer.getChildAt(0));
        assertTrue(view(R.id.includeaddimagelayout).isShown());
        view(R.id.deleteimagebtn).performClick();
        yes();
        assertEquals(1, layer.getChildCount());
        assertSame(kept, layer.getChildAt(0));
        assertFalse(view(R.id.includeaddimagelayout).isShown());
    }

    @Test
    public void shapedPhotoAndStickerOnAGreeting() throws Exception {
        open(R.id.greetings, 1);
        option(5);
        FrameCropDialog dialog = (FrameCropDialog) ShadowDialog.getLatestDialog();
        // Row 2 of the shape dialog picks a shape. After the crop, the dialog's changeimage view
        // must appear.
        row(dialog.findViewById(R.id.cropimagerecyleview), 2);
        dialog.findViewById(R.id.addimageicon).performClick();
        Screens.pickAndCrop(editor, Color.BLUE);
        assertTrue(dialog.findViewById(R.id.changeimage).isShown());
        dialog.findViewById(R.id.saveimage).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        ViewGroup layer = (ViewGroup) view(R.id.adtextimagelayout);
        Bitmap shaped = ((BitmapDrawable) ((ImageView) layer.getChildAt(0)).getDrawable()).getBitmap();
        // Blue at the centre and full transparency at (3, 3) show that the shape clips away the
        // corners.
        assertEquals(Color.BLUE, shaped.getPixel(shaped.getWidth() / 2, shaped.getHeight() / 2));
        assertEquals(0, Color.alpha(shaped.getPixel(3, 3)));
        // A second photo in the circle (shape 0): inside the circle but outside the diamond.
        option(5);
        dialog = (FrameCropDialog) ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.cropimagerecyleview), 0);
        dialog.findViewById(R.id.addimageicon).performClick();
        Screens.pickAndCrop(editor, Color.RED);
        dialog.findViewById(R.id.saveimage).performClick();
        Bitmap circle = ((BitmapDrawable) ((ImageView) layer.getChildAt(1)).getDrawable()).getBitmap();
        // In a 200 px square, (width/5, height/4) is (40, 50). From the centre (100, 100) that is
        // about 78 px away, inside the circle's radius of 100. It is also 60 + 50 = 110 in summed
        // offsets, past the diamond's 100.
        assertEquals(Color.RED, circle.getPixel(circle.getWidth() / 5, circle.getHeight() / 4));
        assertEquals(0, Color.alpha(shaped.getPixel(shaped.getWidth() / 5, shaped.getHeight() / 4)));
        // Places the circle photo and then the half-size sticker at fixed spots before
        // Screens.shot.
        layer.getChildAt(1).setX(10);
        layer.getChildAt(1).setY(250);
        option(1);
        row(view(R.id.stickerrecyleview), 0);
        View sticker = layer.getChildAt(2);
        sticker.setX(210);
        sticker.setY(-60);
        sticker.setScaleX(0.5f);
        sticker.setScaleY(0.5f);
        view(R.id.closestickerbtn).performClick();
        // Idles so the work posted by the close button is done before the shot.
        ShadowLooper.idleMainLooper();
        Screens.shot(editor, "editor_greeting_stickers_photo");
    }
}
