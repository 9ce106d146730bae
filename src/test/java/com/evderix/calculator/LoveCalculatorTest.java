/*
 * Drives the love calculator through Robolectric as a user would: it opens the calculator from the
 * menu button, fills both names, taps GO and waits for the retry button that marks the end of the
 * count. The tests check the counted percentage and result text for fixed name pairs, the toasts
 * for empty names, that a heart tap replaces only that heart's photo, the reset on retry, and the
 * share screen's share and save paths. next and calculate chain the helpers, so each test starts
 * from the menu.
 */
package com.evderix.calculator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.*;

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

/**
 * NATIVE graphics mode draws real pixels, which centre's pixel reads and the screenshots depend
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoveCalculatorTest {

    static <T extends Activity> T next(Activity from, Class<T> c) {
        // getNextStartedActivity removes the intent it returns; building with that same intent
        // carries its extras into the new activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** The menu, its Calculator button tapped. */
    MenuScreenActivity menuTapped() {
        MenuScreenActivity menu = Robolectric.buildActivity(MenuScreenActivity.class).setup().get();
        menu.findViewById(R.id.lovecalculator).performClick();
        return menu;
    }

    LoveCalculator open() {
        return next(menuTapped(), LoveCalculator.class);
    }

    /**
     * Polls up to 1500 times at 10 ms, about 15 seconds, idling the main looper each round so that
     * results posted to it run; it returns quietly on timeout, so callers assert afterwards.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    static TextView tv(Activity a, int id) {
        return a.findViewById(id);
    }

    static String text(Activity a, int id) {
        return tv(a, id).getText().toString();
    }

    LoveCalculator calculate(String n1, String n2) throws InterruptedException {
        return calculate(open(), n1, n2);
    }

    LoveCalculator calculate(LoveCalculator a, String n1, String n2) throws InterruptedException {
        tv(a, R.id.name1).setText(n1);
        tv(a, R.id.name2).setText(n2);
        a.findViewById(R.id.gobtn).performClick();
        ShadowLooper.idleMainLooper();
        // A visible loading bar right after the tap shows the count started; the retry button
        // appearing marks its end.
        assertEquals(View.VISIBLE, a.findViewById(R.id.loadingbar).getVisibility());
        waitFor(() -> a.findViewById(R.id.retrybtn).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void goCountsUpToTheResult() throws Exception {
        LoveCalculator a = calculate("Tom", "Eva");
        assertEquals("60%", text(a, R.id.progresstext));
        assertEquals(" 60% Love Between Tom and Eva", text(a, R.id.resulttext));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sharebtn).getVisibility());
        Screens.shot(a, "lovecalculator_result");
    }

    @Test
    public void goCountsAfterTheScreenIsRecreated() throws Exception {
        // recreate() destroys and rebuilds the activity before any input, so GO is checked on the
        // new instance.
        LoveCalculator a = Robolectric.buildActivity(LoveCalculator.class, shadowOf(menuTapped()).getNextStartedActivity()).setup().recreate().get();
        calculate(a, "Tom", "Eva");
        assertEquals(" 60% Love Between Tom and Eva", text(a, R.id.resulttext));
    }

    @Test
    public void emptyNameToastsAndStartsNothing() {
        LoveCalculator a = open();
        // With both names empty, the first name's toast appears.
        a.findViewById(R.id.gobtn).performClick();
        assertEquals("Enter Your name", ShadowToast.getTextOfLatestToast());
        tv(a, R.id.name1).setText("Tom");
        // Whitespace alone counts as an empty name, and the loading bar stays GONE.
        tv(a, R.id.name2).setText("  ");
        a.findViewById(R.id.gobtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Enter Your Lover's name", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.loadingbar).getVisibility());
    }

    static int centre(ImageView v) {
        // The cast assumes the heart holds a BitmapDrawable; the centre pixel stands for the whole
        // picture.
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void heartTapCutsThePhotoIntoIt() throws Exception {
        LoveCalculator a = open();
        ImageView h1 = a.findViewById(R.id.h1);
        int before = centre(h1), other = centre((ImageView) a.findViewById(R.id.h2));
        h1.performClick();
        Screens.pickAndCrop(a, 0xFF0000FF);
        // Robolectric's MediaStore.getBitmap gives a blank picture
        assertNotEquals(before, centre(h1));
        // The other heart's unchanged centre shows that only the tapped heart received the photo.
        assertEquals(other, centre((ImageView) a.findViewById(R.id.h2)));
    }

    @Test
    public void retryResets() throws Exception {
        LoveCalculator a = calculate("Sam", "Amy");
        a.findViewById(R.id.retrybtn).performClick();
        assertEquals("GO", text(a, R.id.gotext));
        // The concatenation is empty only if all three fields are empty.
        assertEquals("", text(a, R.id.resulttext) + text(a, R.id.name1) + text(a, R.id.name2));
        assertEquals(View.GONE, a.findViewById(R.id.sharebtn).getVisibility());
        calculate(a, "Tom", "Eva");
        assertEquals(" 60% Love Between Tom and Eva", text(a, R.id.resulttext));
    }

    @Test
    public void shareScreenSharesAndSaves() throws Exception {
        LoveCalculator a = calculate("Sam", "Amy");
        a.findViewById(R.id.sharebtn).performClick();
        // peekNextStartedActivity leaves the intent in place, so next can still take it, and it is
        // reused below to start a second share screen.
        Intent shareIntent = shadowOf(a).peekNextStartedActivity();
        ShareActivity s = next(a, ShareActivity.class);
        assertNotNull(((ImageView) s.findViewById(R.id.sh1)).getDrawable());
        // The share text puts the names on a new line, unlike the result text.
        assertEquals(" 56% Love Between \nSam and Amy", text(s, R.id.haretext));
        Screens.shot(s, "lovecalculator_share");

        s.findViewById(R.id.sharebtn).performClick();
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT, and its EXTRA_STREAM must be a
        // content URI.
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertTrue(s.isFinishing());

        // The first share screen has finished, so saving is tested on a fresh screen built from
        // the same intent.
        ShareActivity s2 = Robolectric.buildActivity(ShareActivity.class, shareIntent).setup().get();
        ShadowLooper.idleMainLooper();
        s2.findViewById(R.id.saveimage).performClick();
        waitFor(s2::isFinishing);
        assertTrue(s2.isFinishing());
        assertEquals("Image Save in Gallery", ShadowToast.getTextOfLatestToast());
        // Exactly one file shows that the save wrote a single image into the calculator's folder.
        assertEquals(1, FolderUtility.LoveCalculatorFolder().listFiles().length);
    }
}
