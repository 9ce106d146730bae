/*
 * Holds the panel for one selected image. ShowImageLayout stores the tapped view and shows the
 * panel, the delete button asks through Savealertsialog, and the static Delete_Image removes the
 * stored view and hides the panel. Panel and selection are static so Delete_Image can run without
 * an instance, which means the constructor must have run first.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.valentine.day.frames.R;

/**
 * The panel shown for a tapped image: delete (asks first) or close.
 */
public class AddimageLayoutId {
    static View Addimage_View;
    static View currentimage;
    ImageView deletebutton, closebutton;

    public AddimageLayoutId(final Activity activity) {
        Addimage_View = activity.findViewById(R.id.includeaddimagelayout);
        deletebutton = (ImageView) Addimage_View.findViewById(R.id.deleteimagebtn);
        closebutton = (ImageView) Addimage_View.findViewById(R.id.closeimagebtn);
        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Savealertsialog.Dellete_image_text_Alert(activity, true);
            }
        });
        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Addimage_View.setVisibility(View.GONE);
            }
        });
    }

    public void ShowImageLayout(View image) {
        currentimage = image;
        Addimage_View.setVisibility(View.VISIBLE);
    }

    public static void Delete_Image() {
        if (currentimage != null) {
            ((ViewGroup) currentimage.getParent()).removeView(currentimage);
            currentimage = null;
        }
        Addimage_View.setVisibility(View.GONE);
    }
}
