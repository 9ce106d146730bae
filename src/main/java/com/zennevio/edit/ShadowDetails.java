/*
 * Keeps a static list with one ShadowDetails entry for each text placed on the picture. An entry
 * is found through the identity of its TextView, so shadow settings can be read back when a text
 * is selected again. An entry's list index also serves as the text's number for the text dialog.
 * WriteText.addtext appends entries, and building TextOptionLayoutId empties the list.
 */
package com.zennevio.edit;

import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The shadow of one text: its colour, offsets, radius and colour bar position. One entry per text.
 */
public class ShadowDetails {
    /**
     * Index order is the order in which the texts were added.
     */
    public static ArrayList<ShadowDetails> shadowdetails = new ArrayList<>();
    TextView textView;
    /**
     * Shadow colour defaults to black; offsets, radius and colour bar position start at zero.
     */
    int shadowcolor = Color.BLACK, shadowX, shadowY, shadowRadious, colorbarPossition;

    public static int getIteampo(TextView textView) {
        for (int i = 0; i < shadowdetails.size(); i++) {
            // == compares references, so only the very TextView stored in an entry matches; -1
            // means no entry holds that view.
            if (shadowdetails.get(i).textView == textView) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The values are written into the shadowDetails argument, not into this object, which is then
     * stored at pos; ArrayList.set throws IndexOutOfBoundsException unless pos is in 0..size-1, so
     * pos must not be getIteampo's -1.
     */
    public void UpdateShadowiteam(ShadowDetails shadowDetails, TextView textView, int color, int x, int y, int radius, int pos, int colorbarPosition) {
        shadowDetails.textView = textView;
        shadowDetails.shadowcolor = color;
        shadowDetails.shadowX = x;
        shadowDetails.shadowY = y;
        shadowDetails.shadowRadious = radius;
        shadowDetails.colorbarPossition = colorbarPosition;
        shadowdetails.set(pos, shadowDetails);
    }

    public void SetShadowOnText(TextView textView, int color, int x, int y, int radius, int colorbarPosition) {
        // Only applies radius, x, y and colour to the view; keeping them in the list is left to
        // UpdateShadowiteam.
        textView.setShadowLayer(radius, x, y, color);
    }

    public int getShadowcolor() {
        return shadowcolor;
    }

    public int getShadowX() {
        return shadowX;
    }

    public int getShadowY() {
        return shadowY;
    }

    public int getShadowRadious() {
        return shadowRadious;
    }

    public int getColorbarPossition() {
        return colorbarPossition;
    }
}
