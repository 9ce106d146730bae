/*
 * Robolectric tests of the editor's text tools, each starting from love frame 0 and the
 * adtextimagelayout layer that holds added texts. write types words into the dialog from option
 * row 3, and message picks from the status list of option row 4. Both helpers read back
 * WriteText.weitetextview, the static field the tests treat as the text just added or selected.
 * The tests check adding, editing, font, colour, shadows kept per text, deleting, and messages
 * replacing the current text.
 */
package com.zennevio.edit;

import static com.evderix.valentine.day.frames.Screens.row;
import static com.evderix.valentine.day.frames.Screens.tap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evderix.valentine.day.frames.R;
import com.evderix.valentine.day.frames.Screens;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-hdpi")
public class TextsTest {
    EditActivity editor;
    ViewGroup layer;

    @Before
    public void openEditor() {
        editor = Screens.openEditor(R.id.loveframes, 0);
        layer = editor.findViewById(R.id.adtextimagelayout);
    }

    void click(int id) {
        editor.findViewById(id).performClick();
        // Idling after each click lets panels that appear through posted work show before the next
        // check.
        ShadowLooper.idleMainLooper();
    }

    boolean shown(int id) {
        return editor.findViewById(id).isShown();
    }

    TextView write(String words) {
        row(editor.findViewById(R.id.optionrecyleview), 3);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogedittext)).setText(words);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Returns the static WriteText.weitetextview that the positive button leaves behind.
        return WriteText.weitetextview;
    }

    void message(int position) {
        // Idles first so the status dialog is shown and is the latest dialog before its list is
        // used.
        ShadowLooper.idleMainLooper();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.dilogstatus), position);
    }

    void shadow(TextView text, int x, int radius, int colorbar) {
        // Selects the text, opens the shadow panel, and sets sx to x, sr to radius and the colour
        // bar to colorbar on its 0 to 100 scale. The panel is then closed with cutbutton_shadow.
        tap(text);
        click(R.id.textshadow);
        ((SeekBar) editor.findViewById(R.id.sx)).setProgress(x);
        ((SeekBar) editor.findViewById(R.id.sr)).setProgress(radius);
        ((ColorSeekBar) editor.findViewById(R.id.colorSlider)).setColorBarPosition(colorbar);
        click(R.id.cutbutton_shadow);
    }

    @Test
    public void textOptionAddsATypedText() {
        TextView text = write("Be mine");
        assertEquals("Be mine", text.getText().toString());
        assertSame(layer, text.getParent());
        assertTrue(text.isShown());
    }

    @Test
    public void tappingATextShowsItsPanelAndEditChangesItsWords() {
        TextView first = write("one");
        TextView second = write("two");
        // Adding texts leaves the text panel hidden; only tapping a text shows it.
        assertFalse(shown(R.id.textoptionlayout));
        tap(first);
        assertTrue(shown(R.id.textoptionlayout));
        click(R.id.textedit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = (EditText) dialog.findViewById(R.id.dialogedittext);
        // The edit dialog must open filled with the tapped text's words. The change must reach
        // only that text, not the newer one, and must add no view.
        assertEquals("one", field.getText().toString());
        field.setText("uno");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("uno", first.getText().toString());
        assertEquals("two", second.getText().toString());
        assertEquals(2, layer.getChildCount());
        // the next typed text is a new one again
        write("three");
        assertEquals(3, layer.getChildCount());
    }

    @Test
    public void fontListSetsTheFontOfTheText() throws Exception {
        TextView text = write("Love you");
        tap(text);
        click(R.id.textfont);
        assertTrue(shown(R.id.includefontlayout));
        assertFalse(shown(R.id.textoptionlayout));
        String[] fonts = editor.getAssets().list("font");
        // Looks up f10.ttf's index among the font assets, on the expectation that list rows follow
        // asset order; the row count must equal the file count.
        int mono = Arrays.asList(fonts).indexOf("f10.ttf");
        RecyclerView list = editor.findViewById(R.id.includefontlayout).findViewById(R.id.recycler_view_option);
        assertEquals(fonts.length, list.getAdapter().getItemCount());
        // The width of "iiii" changes with typeface. The expected width comes from a copy of the
        // text's paint with only the typeface swapped, so size and other settings match.
        float before = text.getPaint().measureText("iiii");
        row(list, mono);
        Paint expected = new Paint(text.getPaint());
        expected.setTypeface(Typeface.createFromAsset(editor.getAssets(), "font/f10.ttf"));
        assertEquals(expected.measureText("iiii"), text.getPaint().measureText("iiii"), 0.01);
        assertNotEquals(before, text.getPaint().measureText("iiii"), 0.01);
        // Closing the font panel must bring back the text panel that was hidden when the font
        // panel opened.
        editor.findViewById(R.id.includefontlayout).findViewById(R.id.cutbutton).performClick();
        assertTrue(shown(R.id.textoptionlayout));
    }

    @Test
    public void colourListSetsTheColourOfTheText() {
        TextView text = write("Love you");
        tap(text);
        click(R.id.textcolor);
        assertTrue(shown(R.id.includemulticolorlayout));
        row(editor.findViewById(R.id.includemulticolorlayout).findViewById(R.id.recycler_view_option), 6);
        assertEquals(MultiColorAdpter.colorlist[6], text.getCurrentTextColor());
    }

    @Test
    public void fontColourAndShadowAreKeptPerText() throws Exception {
        TextView first = write("Be my Valentine");
        tap(first);
        click(R.id.textfont);
        row(editor.findViewById(R.id.includefontlayout).findViewById(R.id.recycler_view_option), 1);
        TextView second = write("Forever");
        tap(second);
        click(R.id.textcolor);
        row(editor.findViewById(R.id.includemulticolorlayout).findViewById(R.id.recycler_view_option), 5);
        second.setY(second.getY() + 80);
        // Each text keeps its own font and colour, so styling the second must leave the first as
        // it was.
        assertNotEquals(first.getTypeface(), second.getTypeface());
        assertEquals(MultiColorAdpter.colorlist[5], second.getCurrentTextColor());
        assertNotEquals(MultiColorAdpter.colorlist[5], first.getCurrentTextColor());
        shadow(first, 10, 5, 50);
        tap(second);
        click(R.id.textshadow);
        // The second text's shadow is untouched, so sx must read 0 there, not the first text's 10.
        // The bars are loaded per text.
        assertEquals(0, ((SeekBar) editor.findViewById(R.id.sx)).getProgress());
        click(R.id.cutbutton_shadow);
        shadow(second, 3, 2, 0);
        tap(first);
        click(R.id.textshadow);
        assertTrue(shown(R.id.shadowlayout_main));
        // Reopening the first text's panel must load 10 and 5 back into the bars. The first keeps
        // getShadowDx 10, getShadowRadius 5 and the bar's colour, while the second keeps 3 and 2.
        assertEquals(10, ((SeekBar) editor.findViewById(R.id.sx)).getProgress());
        assertEquals(5, ((SeekBar) editor.findViewById(R.id.sr)).getProgress());
        int colour = ((ColorSeekBar) editor.findViewById(R.id.colorSlider)).getColor();
        assertEquals(10f, first.getShadowDx(), 0);
        assertEquals(5f, first.getShadowRadius(), 0);
        assertEquals(colour, first.getShadowColor());
        assertEquals(3f, second.getShadowDx(), 0);
        assertEquals(2f, second.getShadowRadius(), 0);
        Screens.shot(editor, "texts");
    }

    @Test
    public void deleteYesRemovesTheText() {
        TextView text = write("bye");
        tap(text);
        click(R.id.textdelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After yes, the text must leave the screen and WriteText.weitetextview must be null.
        ShadowLooper.idleMainLooper();
        assertFalse(text.isShown());
        assertNull(WriteText.weitetextview);
    }

    @Test
    public void messageAddsATextThenReplacesTheCurrentOne() {
        row(editor.findViewById(R.id.optionrecyleview), 4);
        message(1);
        TextView text = WriteText.weitetextview;
        // Status row 1 adds a text holding stauslist.get(1). After that text is tapped, a second
        // message replaces its words in place, so the layer still holds one child.
        assertEquals(StatusDialog.stauslist.get(1), text.getText().toString());
        assertSame(layer, text.getParent());
        tap(text);
        row(editor.findViewById(R.id.optionrecyleview), 4);
        message(2);
        assertEquals(StatusDialog.stauslist.get(2), text.getText().toString());
        assertEquals(1, layer.getChildCount());
    }
}
