/*
 * Lists frame preview images for the frame type given at construction. Type 1 reads
 * SizeAndPossitionUtility.singleFrame and type 4 reads greation. Each image is loaded with Glide
 * behind a loading placeholder and plays a scale-in animation when it is bound. Taps report the
 * row position through the listener. The activity and the listener are static fields, and the
 * ViewHolder constructor reads the activity for sizing.
 */
package com.lanvedor.menuscreen;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.valentine.day.frames.R;
import com.bumptech.glide.Glide;
import com.easyandroidanimations.library.ScaleInAnimation;
import com.zennevio.edit.ImageSizeUtility;
import com.zennevio.edit.SelectableAdapter;
import com.zennevio.edit.SizeAndPossitionUtility;

public class FrameSelectionAdpter extends SelectableAdapter<FrameSelectionAdpter.ViewHolder>{

	private   static Activity mContext;
	private  LayoutInflater mLayoutInflater;
	/**
	 * Static, so every holder created after the latest construction receives that adapter's
	 * listener.
	 */
	private static  ViewHolder.ClickListener clickListener;
	int ISFrameType;
    public FrameSelectionAdpter(Activity act, ViewHolder.ClickListener clickListener,int type) {
    this.mContext=act;
    this.clickListener=clickListener;
    this.ISFrameType=type;
    }
	
	@Override
	public FrameSelectionAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		mLayoutInflater = LayoutInflater.from(mContext);
	    View view = mLayoutInflater.inflate(R.layout.selection_frame_adpter, parent, false);
		return new ViewHolder(view,clickListener);
	}

	@Override
	public void onBindViewHolder(FrameSelectionAdpter.ViewHolder holder, int position) {


		// Only types 1 and 4 load an image; for any other type the image view is left as it was
		// inflated or last bound.
		if(ISFrameType==1) Glide.with(mContext).load(SizeAndPossitionUtility.singleFrame[position]).placeholder(R.drawable
				.loading_image).into(holder.showimage);

		else if(ISFrameType==4)
		Glide.with(mContext).load(SizeAndPossitionUtility.greation[position]).placeholder(R.drawable
				.loading_image).into(holder.showimage);

		// Runs on every bind, so the animation replays each time a holder is rebound while
		// scrolling.
		new ScaleInAnimation(holder.showimage).animate();
	
	}


	@Override
	public int getItemCount() {
		// The count follows the array chosen by type, for example type 4 gives greation.length
		// rows, and any other type gives 10 rows.
		if(ISFrameType==1) return SizeAndPossitionUtility.singleFrame.length;
		else if(ISFrameType==4) return SizeAndPossitionUtility.greation.length;

		else return 10;

	}


	static  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

		/*
		 * Use that Interface to handle the over Images onClick;
		 */
		public   interface ClickListener {
			public void Frame_onItemClicked(int position);

		}

		ImageView showimage;

		private ClickListener listener;
		CardView selectionmainlayout;

		public ViewHolder(View convertView, final ClickListener listener) {
			super(convertView);
			this.listener = listener;
			showimage = (ImageView) convertView.findViewById(R.id.createimage);
			selectionmainlayout=(CardView) convertView.findViewById(R.id.card_view);

			convertView.setOnClickListener(this);
			convertView.setOnLongClickListener(this);

			// Sizing uses the static activity, which the adapter constructor must already have
			// set.
			ImageSizeUtility.setSelectionImageeSize(selectionmainlayout,mContext);
		}

		@Override
		public void onClick(View v) {

			if (listener != null) {
				// Passes the adapter position, which can be RecyclerView.NO_POSITION (-1) during a
				// pending layout.
				listener.Frame_onItemClicked(getAdapterPosition());
			}

		}

		@Override
		public boolean onLongClick(View view) {
			return false;
		}
	}


}
