/*
 * Binds the included frame-picker panel and its list, exposed publicly so callers can attach an
 * adapter. The panel's close button hides the whole panel with GONE, and nothing in this code
 * shows it again.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evderix.valentine.day.frames.R;

public class FrameLayoutId {
    public RecyclerView Fram_recyclerView;
    View Frame_View;
    ImageView closebutton;


    public void GetFrameLayoutId(final Activity activity) {
        Frame_View = activity.findViewById(R.id.includeframelayout);
        Fram_recyclerView = (RecyclerView) Frame_View.findViewById(R.id.framrecyleview);
        closebutton = (ImageView) Frame_View.findViewById(R.id.closetextoptionbtn);


        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Frame_View.setVisibility(View.GONE);
            }
        });

    }
}
