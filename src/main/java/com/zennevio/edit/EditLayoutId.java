/*
 * Builds the photo-edit screen from the activity's views. GetEditLayoutId binds every view, puts a
 * new DrawMainImageView inside the main image layout, and shows or hides the three image slots. It
 * also pins the options column to the right tenth of the screen. The other public methods use the
 * fields it binds, so it must run first. The three pick buttons each write their slot number into
 * the static ISClickFrame and then open the cropper library's image picker.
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
import com.mallow.multtouch.MultiTouchListener;
import com.theartofdev.edmodo.cropper.CropImage;

public class EditLayoutId {
    public DrawMainImageView drawMainImageView;
    /**
     * Static, so every instance shares it, and the last GetEditLayoutId call decides which layout
     * it holds.
     */
    public static RelativeLayout mainimageview_layout;
    RelativeLayout setimagelayout_1;
    RelativeLayout setimagelayout_2;
    RelativeLayout setimagelayout_3;
    int framenumm = 0;
    public static RelativeLayout frotext;
    RelativeLayout optionlayout;
    ImageView boarderimage, saveimage;
    Activity mActivity;
    /**
     * Holds 1, 2 or 3: the pick button tapped last. It is static so it can be read without an
     * instance after the picker returns.
     */
    public static int ISClickFrame;
    /**
     * Only 1 and 4 change slot visibility in FrameLayoutHideUnhide; any other value leaves the
     * slots as the layout declared them.
     */
    int Frametype;
    public EditLayoutId(Activity mActivity, int Frametype) {
        this.mActivity = mActivity;
        this.Frametype = Frametype;
    }

    RecyclerView editRecylview;
    //For ADD image in layout
    ImageView addimage_1, addimage_2, addimage_3;

    /**
     * number goes both to DrawMainImageView and to FrameLayoutHideUnhide. The slot layouts are
     * bound before that call, because it dereferences them.
     */
    public void GetEditLayoutId(Activity activity, int number) {
        mainimageview_layout = (RelativeLayout) activity.findViewById(R.id.mainimageview_layout);
        setimagelayout_1 = (RelativeLayout) activity.findViewById(R.id.setimagelayout_1);
        setimagelayout_2 = (RelativeLayout) activity.findViewById(R.id.setimagelayout_2);
        setimagelayout_3 = (RelativeLayout) activity.findViewById(R.id.setimagelayout_3);
        optionlayout = (RelativeLayout) activity.findViewById(R.id.optionlayout);
        addimage_1 = (ImageView) activity.findViewById(R.id.addimage_1);
        addimage_2 = (ImageView) activity.findViewById(R.id.addimage_2);
        addimage_3 = (ImageView) activity.findViewById(R.id.addimage_3);
        editRecylview = (RecyclerView) activity.findViewById(R.id.optionrecyleview);
        boarderimage = (ImageView) activity.findViewById(R.id.boarderimage);
        saveimage = (ImageView) activity.findViewById(R.id.saveimage);


        // The view is created with this instance, number and Frametype, then attached as a child
        // of the main image layout.
        drawMainImageView = new DrawMainImageView(activity, number, this, Frametype);
        mainimageview_layout.addView(drawMainImageView);

        FrameLayoutHideUnhide(number);

        frotext = (RelativeLayout) activity.findViewById(R.id.adtextimagelayout);

        // The column is 10% of the width: 1080 gives 108.
        double weightx = ScreenDimension.getWeight(activity) / 100.0 * 10;
        // x is the screen width minus the column width, so the column's right edge meets the
        // screen edge: 1080 - 108 = 972.
        optionlayout.setX(ScreenDimension.getWeight(activity) - (int) weightx);
        RelativeLayout.LayoutParams layout_description = new RelativeLayout.LayoutParams((int) (weightx), ViewGroup.LayoutParams.MATCH_PARENT);
        // 10 dp top and bottom margins turned into pixels; at 480 dpi each is 30 px.
        layout_description.setMargins(0, (int) ImageSizeUtility.convertDpToPixel(10, activity), 0, (int) ImageSizeUtility.convertDpToPixel(10, activity));
        optionlayout.setLayoutParams(layout_description);

        // picimagefromgallery sets listeners on these three views, so it fails if called before
        // this binding.
        select_im_1 = (ImageView) activity.findViewById(R.id.f_1_image);
        select_im_2 = (ImageView) activity.findViewById(R.id.f_2_image);
        select_im_3 = (ImageView) activity.findViewById(R.id.f_3_image);

    }

    public void SetZomeInZomeOut(int number) {
        addimage_1.setOnTouchListener(new MultiTouchListener(null, null));
        addimage_2.setOnTouchListener(new MultiTouchListener(null, null));
        addimage_3.setOnTouchListener(new MultiTouchListener(null, null));
    }

    ImageView select_im_1, select_im_2, select_im_3;

    public void picimagefromgallery(final Activity activity) {
        select_im_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the picker opens, so the slot number is already in place when the
                // picked image comes back.
                ISClickFrame = 1;
                CropImage.startPickImageActivity(activity);
            }
        });
        select_im_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ISClickFrame = 2;
                CropImage.startPickImageActivity(activity);

            }
        });
        select_im_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ISClickFrame = 3;
                CropImage.startPickImageActivity(activity);
            }
        });
    }


    /**
     * Frametype 1 with number up to 9 shows slot 1 only, and above 9 shows slots 1 and 2; for
     * example 12 shows two slots. Frametype 4 hides all three slots, and slot 3 is never shown
     * here.
     */
    public void FrameLayoutHideUnhide(int number) {

        if (Frametype == 1) {
            if (number <= 9) {
                setimagelayout_1.setVisibility(View.VISIBLE);
                setimagelayout_2.setVisibility(View.GONE);
                setimagelayout_3.setVisibility(View.GONE);
            } else if (number > 9) {
                setimagelayout_1.setVisibility(View.VISIBLE);
                setimagelayout_2.setVisibility(View.VISIBLE);
                setimagelayout_3.setVisibility(View.GONE);
            }
        } else if (Frametype == 4) {
            setimagelayout_1.setVisibility(View.GONE);
            setimagelayout_2.setVisibility(View.GONE);
            setimagelayout_3.setVisibility(View.GONE);
        }

    }
}
