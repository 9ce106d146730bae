/*
 * Full-screen dialog in which the user picks a picture, places it under a frame mask chosen from a
 * CropImageAdpter strip, and saves the result. The add and change buttons set the static
 * iscrop_dialog to true and start the cropper's image picker on the host activity. The picked URI
 * comes back through the static SetSelectImage. Saving snapshots the layout, masks it with the
 * selected frame, hands the bitmap to AddImage.addImage and dismisses the dialog. Open it through
 * FrameCropdialog.
 */
package com.melvevo.cropimage_style;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evderix.valentine.day.frames.R;
import com.zennevio.edit.AddImage;
import com.mallow.multtouch.MultiTouchListener;
import com.theartofdev.edmodo.cropper.CropImage;

public class FrameCropDialog extends Dialog  implements CropImageAdpter.ViewHolder.ClickListener{
	public Activity activity;
	public Dialog d;
	
	/**
	 * Static views are assigned in onCreate and read by SetSelectImage, so each new dialog
	 * replaces those of the previous one.
	 */
	public static ImageView frameimage,setselectimage,addimageicon,saveimage,changeimage,backbutton;
	
	int selectedframe=0;
	/**
	 * Public static flag: true while a picker started here is open, reset to false on save, on
	 * back and on construction.
	 */
	public static boolean iscrop_dialog;
	RecyclerView recyclerView;
	MultiTouchListener.OnClicklisnerImage onClicklisnerImage;
	public FrameCropDialog(Activity activity,MultiTouchListener.OnClicklisnerImage onClicklisnerImages) {
		super(activity);
		this.activity=activity;
		iscrop_dialog=false;
		// Each dialog starts on frame 0, which onCreate uses for the first mask preview.
		selectedframe=0;
		this.onClicklisnerImage=onClicklisnerImages;

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
			setContentView(R.layout.frame_crop_layout);
		
            // Makes the dialog window fill the screen in both directions after the content is set.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		
		frameimage=(ImageView)findViewById(R.id.imageframe);
		addimageicon=(ImageView)findViewById(R.id.addimageicon);
		setselectimage=(ImageView)findViewById(R.id.setselectimage);
		saveimage=(ImageView)findViewById(R.id.saveimage);
		changeimage=(ImageView)findViewById(R.id.changeimage);
		backbutton=(ImageView)findViewById(R.id.backbutton);
		RelativeLayout layout=(RelativeLayout)findViewById(R.id.slay);
		RelativeLayout layout3=(RelativeLayout)findViewById(R.id.slay3);
	
		changeimage.setVisibility(View.GONE);
		// The picked image view gets a MultiTouchListener built with two null arguments.
		setselectimage.setOnTouchListener(new MultiTouchListener(null,null));
		recyclerView = (RecyclerView)findViewById(R.id.cropimagerecyleview);
        CallFrameAdpter();
	    // Sizes the frame views before the first mask is drawn for frame 0.
	    FrameCropUtility.setStickerimageSize(activity,frameimage,layout,layout3);
		FrameCropUtility.makeMaskImageOutSide(activity,frameimage,selectedframe);
		addimageicon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				iscrop_dialog=true;
					CropImage.startPickImageActivity(activity);


			}
		});

		changeimage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				iscrop_dialog=true;

				    CropImage.startPickImageActivity(activity);


			}
		});
		saveimage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				iscrop_dialog=false;
				// Order matters: the snapshot is taken while the dialog is still showing, then
				// masked with the current selectedframe, then added, and only then is the dialog
				// dismissed.
				Bitmap finalImage = FrameCropUtility.makeMaskImage(takescreen(activity), activity, selectedframe, frameimage);
				AddImage.addImage(activity,onClicklisnerImage,0,finalImage);
				dismiss();



			}
		});

		backbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		
	}
	
	
	
	


	public Bitmap takescreen(Activity context) {
		
		RelativeLayout layoutmain=(RelativeLayout)findViewById(R.id.slay);
		layoutmain.setDrawingCacheEnabled(true);
		// The width is passed for both dimensions, so the snapshot is scaled to a square, for
		// example a 720×900 layout becomes 720×720.
		Bitmap bitmap = Bitmap.createScaledBitmap(layoutmain.getDrawingCache(), layoutmain.getWidth(), layoutmain.getWidth(), true);
		layoutmain.setDrawingCacheEnabled(false);
		return bitmap;
		    
	}
	
	
	
	
	
	
	public void CallFrameAdpter() {

		CropImageAdpter cropImageAdpter=new CropImageAdpter(activity,this);
		recyclerView.setAdapter(cropImageAdpter);
		// The frame strip scrolls horizontally.
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(layoutManager);

	}
	
	
	@Override
	public void OnCropIteamClick(int position) {
		
		// Updates the frame that save will use and redraws the preview with it.
		selectedframe=position;
        FrameCropUtility.makeMaskImageOutSide(activity,frameimage,selectedframe);
		
	}
	public static void FrameCropdialog(Activity activity,MultiTouchListener.OnClicklisnerImage onClicklisnerImage) {
		FrameCropDialog dialog=new FrameCropDialog(activity,onClicklisnerImage);
		// requestFeature must come before show(), because show() runs onCreate and setContentView,
		// after which Android rejects window feature requests.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.show() ;
		dialog.setCanceledOnTouchOutside(false);
		// The transparent background is set after show() on the same window.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/**
	 * Precondition: a dialog must already have run onCreate, otherwise the static views are null.
	 * The add icon is then swapped for the change icon.
	 */
	public static void SetSelectImage(Uri mCropImageUri) {
			setselectimage.setImageURI(mCropImageUri);

		changeimage.setVisibility(View.VISIBLE);
		addimageicon.setVisibility(View.GONE);

	}

	@Override
	public void onBackPressed() {
		// After the default back handling, the picker flag is cleared and the dialog is dismissed
		// explicitly.
		super.onBackPressed();


		iscrop_dialog=false;
		dismiss();



	}
}
