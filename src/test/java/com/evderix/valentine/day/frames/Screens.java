package com.evderix.valentine.day.frames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.menuscreen.FrameTypeActivity;
import com.lanvedor.menuscreen.MenuScreenActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zennevio.edit.EditActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helpers: a screen as a PNG, taps, the editor opened and a photo picked and cropped as a user would. */
public final class Screens {

    /** Draws the activity's window into target/NAME.png and prints the path. */
    public static File shot(Activity activity, String name) throws IOException {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screenshot.dir", "target"), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        return file;
    }

    /** A photo file of one colour, as the picker would hand back. */
    public static Uri photo(int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Answers the picker that the activity started with a photo of that colour, runs the crop
     * screen that the app then starts, taps its crop button and hands its result back.
     */
    public static void pickAndCrop(Activity activity, int color) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(color)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        ViewGroup layout = (ViewGroup) ((ViewGroup) cropper.get().findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(0).performClick();
        ShadowActivity cropShadow = shadowOf(cropper.get());
        shadow.receiveResult(crop.intent, cropShadow.getResultCode(), cropShadow.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Taps the list's row at position, scrolling it into view first. */
    public static void row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.scrollToPosition(position);
        for (int i = 0; i < 5 && rv.findViewHolderForAdapterPosition(position) == null; i++) {
            ShadowLooper.idleMainLooper();
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        }
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger put down and lifted without moving. */
    public static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
    }

    /** From the menu's button (Love Frames or Greetings) through the frame list to the editor. */
    public static EditActivity openEditor(int button, int frame) {
        MenuScreenActivity menu = Robolectric.buildActivity(MenuScreenActivity.class).setup().get();
        menu.findViewById(button).performClick();
        FrameTypeActivity types = Robolectric.buildActivity(FrameTypeActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        row(types.findViewById(R.id.ftyperecyleview), frame);
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, shadowOf(types).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return editor;
    }
}
