/*
 * Sets up the font panel included in the screen. GetFontId binds the panel and its list, hides the
 * panel, shifts the close button left by a tenth of the screen width and gives the list a matching
 * right margin. FontlayoutButtonclick then makes the close button hide this panel and show the
 * text-options panel. GetFontId must run first, because the listener is set on the button it
 * binds.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.valentine.day.frames.R;

public class FountLayoutId {
    RecyclerView fontRecylview;
    ImageView cutbutton, donebutton;
    View font_View;
    TextOptionLayoutId editingLayoutId;

    public void GetFontId(Activity activity) {
        double weightx = ScreenDimension.getWeight(activity) / 100.0 * 10;
        font_View = activity.findViewById(R.id.includefontlayout);
        fontRecylview = (RecyclerView) font_View.findViewById(R.id.recycler_view_option);
        font_View.setVisibility(View.INVISIBLE);
        cutbutton = (ImageView) font_View.findViewById(R.id.cutbutton);
        // Leaves the panel GONE, so it takes no layout space until Hide_Unhide_font_Layout(true).
        Hide_Unhide_font_Layout(false);
        // Shifts the button left by 10% of screen width (width 1080 gives 108 px). The list's
        // right margin reserves the same amount.
        cutbutton.setX((int) -(weightx));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The 20 px left margin is raw pixels, not dp.
        params.setMargins(20, 0, (int) (weightx), 0);
        fontRecylview.setLayoutParams(params);


    }

    /**
     * The listener captures the parameter and uses it when the button is tapped.
     */
    public void FontlayoutButtonclick(final TextOptionLayoutId editingLayoutId) {
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The font panel closes first, then the text-options panel opens, so only one of
                // the two is shown.
                Hide_Unhide_font_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });


    }


    /**
     * true makes the panel VISIBLE; false makes it GONE rather than INVISIBLE, so it frees its
     * space.
     */
    public void Hide_Unhide_font_Layout(boolean ishow) {
        if (ishow) {
            font_View.setVisibility(View.VISIBLE);
        } else {
            font_View.setVisibility(View.GONE);
        }

    }

}
