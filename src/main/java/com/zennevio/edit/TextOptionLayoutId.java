/*
 * Wires the text option buttons and the font, colour and shadow panels to whichever text
 * WriteText.weitetextview names. Tapping a text on the picture, through MultiTouchListener's
 * OnTextClick, makes it current, closes the sub-panels and shows the options bar. Each option
 * button opens its panel or action and hides the bar again. Font and colour rows change the
 * current text directly. The static edittext tells OpenTextDialog whether OK adds a text or
 * rewrites the current one, and every dismissal resets it to -1.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evderix.valentine.day.frames.R;
import com.mallow.multtouch.MultiTouchListener;

import java.io.IOException;

/**
 * The text options panel of the current text (WriteText.weitetextview): words, font, colour,
 * shadow, delete, close. It also owns the font, colour and shadow panels.
 */
public class TextOptionLayoutId implements MultiTouchListener.OnClicklisner, View.OnClickListener,
        FontAdpter.ViewHolder.ClickListener, MultiColorAdpter.ViewHolder.ClickListener {
    /**
     * Which text the text dialog changes; -1 means none, so the dialog adds a new text.
     */
    static int edittext = -1;
    Activity activity;
    View textoption_View;
    FountLayoutId fountLayoutId;
    MultiColorLayoutId multiColorLayoutId;
    ShadowLayoutId shadowLayoutId;
    String[] fontlist;

    public TextOptionLayoutId(Activity activity) {
        this.activity = activity;
        // These statics outlive an activity, so they are reset here; otherwise a text from an
        // earlier editor would stay current and its shadow entry would stay in the list.
        WriteText.weitetextview = null;
        ShadowDetails.shadowdetails.clear();
        Set_Delete_EditText(-1);
        textoption_View = activity.findViewById(R.id.textoptionlayout);
        int[] buttons = {R.id.textedit, R.id.textfont, R.id.textcolor, R.id.textshadow, R.id.textdelete, R.id.textclose};
        for (int id : buttons) {
            textoption_View.findViewById(id).setOnClickListener(this);
        }
        // The options bar stays hidden until a text is tapped.
        Hide_Unhide_EditingOp_Layout(false);

        fountLayoutId = new FountLayoutId();
        fountLayoutId.GetFontId(activity);
        fountLayoutId.FontlayoutButtonclick(this);
        try {
            // The names under assets/font are used both as the font rows and, prefixed with
            // "font/", in OnFontIteamClick; an IOException leaves an empty array, so the font list
            // has no rows.
            fontlist = activity.getAssets().list("font");
        } catch (IOException e) {
            fontlist = new String[0];
        }
        fountLayoutId.fontRecylview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        fountLayoutId.fontRecylview.setAdapter(new FontAdpter(activity, this, fontlist));

        multiColorLayoutId = new MultiColorLayoutId();
        multiColorLayoutId.GetMultiColorId(activity);
        multiColorLayoutId.MultiColorlayoutButtonclick(this);
        multiColorLayoutId.multicolorRecylview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        multiColorLayoutId.multicolorRecylview.setAdapter(new MultiColorAdpter(activity, this));

        shadowLayoutId = new ShadowLayoutId();
        shadowLayoutId.GetShadowId(activity);
        shadowLayoutId.shadoelayoutButtonclick(this);
    }

    @Override
    public void OnTextClick(View view) {
        // The cast holds because WriteText.addtext puts MultiTouchListener only on TextViews.
        WriteText.weitetextview = (TextView) view;
        fountLayoutId.Hide_Unhide_font_Layout(false);
        multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
        shadowLayoutId.Hide_Unhide_shadow_Layout(false);
        Hide_Unhide_EditingOp_Layout(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.textedit) {
            // The current text's index in the shadow list becomes edittext, so the dialog edits
            // it; for example, the first text added has index 0 and its words prefill the box. A
            // text missing from the list gives -1, and OK then adds a new text.
            Set_Delete_EditText(ShadowDetails.getIteampo(WriteText.weitetextview));
            OpenTextDialog();
            // Returning here skips the hide at the end, so the options bar stays up behind the
            // dialog.
            return;
        } else if (id == R.id.textfont) {
            fountLayoutId.Hide_Unhide_font_Layout(true);
        } else if (id == R.id.textcolor) {
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(true);
        } else if (id == R.id.textshadow) {
            shadowLayoutId.Hide_Unhide_shadow_Layout(true);
            // The seek bars are loaded from the current text before the user changes them.
            shadowLayoutId.SetShadowVaulrInSeekbar(WriteText.weitetextview);
        } else if (id == R.id.textdelete) {
            // Deletion goes through a confirmation dialog rather than happening here.
            Savealertsialog.Dellete_image_text_Alert(activity, false);
        }
        // Every other button, including textclose, and the three panel buttons after opening their
        // panel, hide the options bar.
        Hide_Unhide_EditingOp_Layout(false);
    }

    @Override
    public void OnFontIteamClick(int position) {
        // A new Typeface is built from the asset on each tap; weitetextview is non-null here
        // because the panel opens only after a text was made current.
        WriteText.weitetextview.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/" + fontlist[position]));
    }

    @Override
    public void OnColorIteamClick(int position) {
        WriteText.weitetextview.setTextColor(MultiColorAdpter.colorlist[position]);
    }

    /**
     * Types a text: it is added as a new text, or, while Set_Delete_EditText names a text, becomes
     * the current text's words.
     */
    public void OpenTextDialog() {
        View view = activity.getLayoutInflater().inflate(R.layout.edit_text_dialog, null);
        final EditText editText = (EditText) view.findViewById(R.id.dialogedittext);
        // Only editing prefills the box; a new text starts empty.
        if (edittext != -1) {
            editText.setText(WriteText.weitetextview.getText());
        }
        new AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // edittext is read when OK is pressed, which comes before the dismiss
                        // listener resets it.
                        if (edittext == -1) {
                            // The new text becomes current and gets its own shadow entry inside
                            // addtext.
                            WriteText.addtext(activity, TextOptionLayoutId.this, editText.getText().toString());
                        } else {
                            WriteText.weitetextview.setText(editText.getText().toString());
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissal follows OK, Cancel and back alike, so the next dialog opened
                        // from elsewhere adds a text unless edittext is set again.
                        Set_Delete_EditText(-1);
                    }
                }).show();
    }

    public void Hide_Unhide_EditingOp_Layout(boolean ishow) {
        if (ishow) {
            textoption_View.setVisibility(View.VISIBLE);
        } else {
            textoption_View.setVisibility(View.GONE);
        }
    }

    public static void Set_Delete_EditText(int i) {
        edittext = i;
    }
}
