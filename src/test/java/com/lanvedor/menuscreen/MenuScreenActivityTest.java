/*
 * Robolectric checks of the menu screen and the frame list it leads to. Each test works on a
 * MenuScreenActivity that has been built and run through setup. Started activities are read from
 * the shadow's queue of started intents, and tap pairs each click with that read. The frame-list
 * test builds FrameTypeActivity straight from an intent captured this way, so it sees the extras
 * the menu really sent.
 */
package com.lanvedor.menuscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evderix.calculator.LoveCalculator;
import com.evderix.mycreation.ShowMyCreation;
import com.evderix.valentine.day.frames.R;
import com.evderix.valentine.day.frames.Screens;
import com.zennevio.edit.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuScreenActivityTest {

    private final MenuScreenActivity menu = Robolectric.buildActivity(MenuScreenActivity.class).setup().get();

    /**
     * Returns null when the click started nothing. getNextStartedActivity also takes the intent
     * off the queue, so each call yields the next one started.
     */
    private Intent tap(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void opensOnTheMenu() throws Exception {
        Screens.shot(menu, "menu");
        assertEquals("Valentine Day Frames", ((TextView) menu.findViewById(R.id.menutitle)).getText().toString());
        // The more-apps list must show one row for each entry of AdUtilityMenuSreen.appicon.
        assertEquals(AdUtilityMenuSreen.appicon.length, ((RecyclerView) menu.findViewById(R.id.adsrecyleview)).getAdapter().getItemCount());
        Intent frames = tap(R.id.loveframes);
        assertEquals(FrameTypeActivity.class.getName(), frames.getComponent().getClassName());
        // A FRAMETYPE default of 0 makes a missing extra fail. The love frames button must send
        // type 1 and the greetings button type 4.
        assertEquals(1, frames.getIntExtra("FRAMETYPE", 0));
        assertEquals(4, tap(R.id.greetings).getIntExtra("FRAMETYPE", 0));
        assertEquals(LoveCalculator.class.getName(), tap(R.id.lovecalculator).getComponent().getClassName());
    }

    @Test
    public void moreAppsRowsOpenMyCreationOrTheStore() {
        RecyclerView list = menu.findViewById(R.id.adsrecyleview);
        // Row 0 is expected to open ShowMyCreation inside the app. A later row such as 2 should
        // open a store page for the AdUtilityMenuSreen.appUrl entry at the same index.
        Screens.row(list, 0);
        assertEquals(ShowMyCreation.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        Screens.row(list, 2);
        assertEquals("market://details?id=" + AdUtilityMenuSreen.appUrl[2], shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreOptionsRateShareAndPrivacyPolicy() {
        menu.findViewById(R.id.moreoption).performClick();
        // The popup is fetched from Robolectric, and its listener is called directly for each
        // item, without a shown menu.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu items = popup.getMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();
        listener.onMenuItemClick(items.findItem(R.id.rate));
        assertEquals("market://details?id=com.evderix.valentine.day.frames", shadowOf(menu).getNextStartedActivity().getDataString());
        listener.onMenuItemClick(items.findItem(R.id.shareApp));
        // The started intent carries the actual share intent under EXTRA_INTENT, as a chooser
        // intent does, so the text is read from the inner one.
        Intent share = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("market://details?id=com.evderix.valentine.day.frames"));
        listener.onMenuItemClick(items.findItem(R.id.pp));
        assertEquals(menu.getString(R.string.privacy_policy_url), shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void frameListShowsTheTypeAndOpensTheEditor() {
        // Runs the same checks for type 1 (love frames, 20 rows) and type 4 (greetings, 10 rows).
        // Each time the list is built from the intent that the matching menu button started.
        for (int type : new int[]{1, 4}) {
            FrameTypeActivity list = Robolectric.buildActivity(FrameTypeActivity.class, tap(type == 1 ? R.id.loveframes : R.id.greetings)).setup().get();
            assertEquals(type == 1 ? "Love Frames" : "Greetings", ((TextView) list.findViewById(R.id.tittlename)).getText().toString());
            RecyclerView frames = list.findViewById(R.id.ftyperecyleview);
            assertEquals(type == 1 ? 20 : 10, frames.getAdapter().getItemCount());
            Screens.row(frames, 3);
            Intent edit = shadowOf(list).getNextStartedActivity();
            assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
            assertEquals(type, edit.getIntExtra("FRAMETYPE", 0));
            assertEquals(3, edit.getIntExtra("FRAMENUMBER", -1));
        }
    }
}
