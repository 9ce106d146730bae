/*
 * Shows a menu list whose rows take an icon and a title by position from the parallel static
 * arrays in AdUtilityMenuSreen, and reports taps through the listener given to the constructor.
 * The activity is kept in a static field that ViewHolder's constructor reads when sizing its
 * views, so an adapter must be constructed before any holder is created. Row 0 hides its star and
 * label images and every other row shows them.
 */
package com.lanvedor.menuscreen;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evderix.valentine.day.frames.R;
import com.zennevio.edit.ImageSizeUtility;
import com.zennevio.edit.SelectableAdapter;

public class AdAdpterMenuScreen extends SelectableAdapter<AdAdpterMenuScreen.ViewHolder>{

	/**
	 * Static, so each new adapter overwrites the activity that every ViewHolder uses for sizing.
	 */
	private   static Activity mContext;
	private  LayoutInflater mLayoutInflater;
	private  ViewHolder.ClickListener clickListener;
	
    public AdAdpterMenuScreen(Activity act, ViewHolder.ClickListener clickListener) {
    this.mContext=act;
    this.clickListener=clickListener;
    }
	
	@Override
	public AdAdpterMenuScreen.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		mLayoutInflater = LayoutInflater.from(mContext);
	    View view = mLayoutInflater.inflate(R.layout.adadpter_menuscreem, parent, false);
		return new ViewHolder(view,clickListener);
	}

	@Override
	public void onBindViewHolder(AdAdpterMenuScreen.ViewHolder holder, int position) {

		// The icon and the name come from the same index, and the row count comes from appicon, so
		// appname must be at least as long as appicon.
		holder.icon.setImageResource(AdUtilityMenuSreen.appicon[position]);
		holder.titlename.setText(AdUtilityMenuSreen.appname[position]);
		
		// Both branches set visibility because holders are recycled: a holder that first showed
		// row 0 and is reused for row 3 would otherwise keep hidden images.
		if (position==0){

			holder.ratestart.setVisibility(View.INVISIBLE);
			holder.adlable.setVisibility(View.INVISIBLE);
		}
		else
		{
			holder.ratestart.setVisibility(View.VISIBLE);
			holder.adlable.setVisibility(View.VISIBLE);
		}
	
	}


	@Override
	public int getItemCount() {
		return AdUtilityMenuSreen.appicon.length;

	}


	static  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

		/*
		 * Use that Interface to handle the over Images onClick;
		 */
		public   interface ClickListener {
			public void OnAdIteamClick(int position);

		}

		ImageView icon,ratestart;
		TextView titlename;
		private ClickListener listener;
		ImageView adlable;
		RelativeLayout relativeLayout;

		public ViewHolder(View convertView, ClickListener listener) {
			super(convertView);
			this.listener = listener;
			
			icon = (ImageView) convertView.findViewById(R.id.adsicon);
			ratestart=(ImageView)convertView.findViewById(R.id.ratestar);
			titlename=(TextView) convertView.findViewById(R.id.adname);
			adlable=(ImageView)convertView.findViewById(R.id.addlable);
			relativeLayout=(RelativeLayout)convertView.findViewById(R.id.mainimageview_layout);
			/*
			 * Fix the perfect Image Size in Screen
			 */
			 ImageSizeUtility.setAdsMenuScreeImageeSize(relativeLayout,mContext, icon, ratestart,
					 titlename,adlable);
			convertView.setOnClickListener(this);
			convertView.setOnLongClickListener(this);

		}

		@Override
		public void onClick(View v) {

			if (listener != null) {
				// getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout is
				// pending, and the listener receives that value unchanged.
				listener.OnAdIteamClick(getAdapterPosition());
			}

		}

		@Override
		public boolean onLongClick(View view) {


			// Returning false leaves the long press unconsumed.
			return false;
		}
	}


}
