/*
 * Finds the included multicolor panel in an activity, places its recycler view beside a close
 * button, and hides the panel. The close button hides this panel again and shows the editing
 * options panel. GetMultiColorId must run before the other methods because it fills the view
 * fields that they use.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.valentine.day.frames.R;

public class MultiColorLayoutId {
    View multicolor_View;
    RecyclerView multicolorRecylview;
    ImageView cutbutton;
    TextView titlename;
    TextOptionLayoutId editingLayoutId;

    public void GetMultiColorId(Activity ac){
        multicolor_View = ac.findViewById(R.id.includemulticolorlayout);
        multicolorRecylview = (RecyclerView) multicolor_View.findViewById(R.id.recycler_view_option);
        // The call below then sets GONE, so the panel ends up hidden and takes no layout space.
        multicolor_View.setVisibility(View.INVISIBLE);
         cutbutton = (ImageView) multicolor_View.findViewById(R.id.cutbutton);
        Hide_Unhide_multicolor_Layout(false);


        // reserve 10% of the screen width on the right for the close button
        double generalWeight = ScreenDimension.getWeight(ac) / 100.0 * 10;
        // The button moves left by the same amount that the recycler view keeps as its right
        // margin, so a weight of 1080 gives 108 and x = -108.
        cutbutton.setX(-((int)generalWeight));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(20,0, (int)generalWeight, 0);

        multicolorRecylview.setLayoutParams(params);
    }

    /**
     * This registers the listener only, so it needs GetMultiColorId to have run first, and the
     * editing panel passed in is the one shown on close.
     */
    public void MultiColorlayoutButtonclick(final TextOptionLayoutId editingLayoutId){
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Hide_Unhide_multicolor_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);

            }
        });
    }
    public void Hide_Unhide_multicolor_Layout(boolean ishow) {
        if (ishow) {
            multicolor_View.setVisibility(View.VISIBLE);
        } else {
            multicolor_View.setVisibility(View.GONE);
        }
    }


}
