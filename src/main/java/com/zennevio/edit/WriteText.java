/*
 * Creates a red 28sp TextView centred in EditLayoutId.frotext and attaches a MultiTouchListener
 * that reports taps to the given callback. The new view becomes the current text, and its
 * ShadowDetails entry is appended, so list indices follow the order in which texts are added.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mallow.multtouch.MultiTouchListener;

/**
 * Puts texts on the picture's text layer, EditLayoutId.frotext. weitetextview is the current text.
 */
public class WriteText {
    /**
     * Shared with TextOptionLayoutId; it is null after TextOptionLayoutId's constructor until a
     * text is added or tapped.
     */
    public static TextView weitetextview;

    public static void addtext(Activity activity, MultiTouchListener.OnClicklisner onClicklisner, String text) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.RED);
        textView.setTextSize(28);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every new text starts at the centre of the text layer.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        EditLayoutId.frotext.addView(textView, params);
        textView.setOnTouchListener(new MultiTouchListener(onClicklisner, null));
        weitetextview = textView;
        ShadowDetails shadowDetails = new ShadowDetails();
        shadowDetails.textView = textView;
        // The entry holds the ShadowDetails defaults until a shadow is saved for this text.
        ShadowDetails.shadowdetails.add(shadowDetails);
    }
}
