/*
 * Shows the frame thumbnails from the static frame_crop array, one per item, and plays a scale-in
 * animation on each bind. Taps report the item position through the listener given to the
 * constructor. The activity is kept in a static field, and every construction overwrites it.
 */
package com.melvevo.cropimage_style;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.valentine.day.frames.R;
import com.easyandroidanimations.library.ScaleInAnimation;
import com.zennevio.edit.SelectableAdapter;

public class CropImageAdpter extends SelectableAdapter<CropImageAdpter.ViewHolder>{

	private   static Activity mContext;
	private  LayoutInflater mLayoutInflater;
	private  ViewHolder.ClickListener clickListener;
	
    public CropImageAdpter(Activity act,ViewHolder.ClickListener clickListener) {
    this.mContext=act;
    this.clickListener=clickListener;
    }
	
	@Override
	public CropImageAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		mLayoutInflater = LayoutInflater.from(mContext);
	    View view = mLayoutInflater.inflate(R.layout.crop_image_frame_adpter, parent, false);
		return new ViewHolder(view,clickListener);
	}

	@Override
	public void onBindViewHolder(CropImageAdpter.ViewHolder holder, int position) {

		// The position indexes frame_crop directly, and FrameCropDialog stores the same position
		// as its selected frame, so the order of this array decides which frame each thumbnail
		// selects.
		holder.icon.setImageResource(frame_crop[position]);
		new ScaleInAnimation(holder.icon).animate();
	}

	@Override
	public int getItemCount() {
		// Ten drawables give ten items.
		return frame_crop.length;
	}


	static  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

		/*
		 * Use that Interface to handle the over Images onClick;
		 */
		public   interface ClickListener {
			public void OnCropIteamClick(int position);

		}


		ImageView icon;
		private ClickListener listener;


		public ViewHolder(View convertView, ClickListener listener) {
			super(convertView);
			this.listener = listener;
			icon = (ImageView) convertView.findViewById(R.id.iconimageviewcrop);

			convertView.setOnClickListener(this);
			convertView.setOnLongClickListener(this);

		}



		@Override
		public void onClick(View v) {

			if (listener != null) {
				// The position can be RecyclerView.NO_POSITION (-1) during a pending layout and is
				// passed on unchanged.
				listener.OnCropIteamClick(getAdapterPosition());
			}

		}

		@Override
		public boolean onLongClick(View view) {


			return false;
		}
	}

	
	/**
	 * The index of each drawable is the frame number passed to FrameCropUtility when that
	 * thumbnail is tapped.
	 */
	public static int[] frame_crop=
		{			R.drawable.frame_icon_1,
					R.drawable.frame_icon_2,
					R.drawable.frame_icon_3,
		            R.drawable.frame_icon_4,
		            R.drawable.frame_icon_5,
					R.drawable.frame_icon_6,
					R.drawable.frame_icon_7,
					R.drawable.frame_icon_8,
					R.drawable.frame_icon_9,
					R.drawable.frame_icon_10
		            };
		
		
	
	
	
}
