/*
 * RecyclerView adapter for frame thumbnails. Frametype 1 reads icons from singleFrame_icon and
 * frametype 4 from greation_icon. The item count for these types is that array's length, so bound
 * positions stay within the array. Any other frametype reports 10 items and binding sets no icon.
 * Each holder passes the tapped adapter position to ClickListener.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.valentine.day.frames.R;

public class FramTypeAdpter extends SelectableAdapter<FramTypeAdpter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    /**
     * Static, so every instance shares it: each constructor overwrites it, and all adapters
     * inflate with the activity passed last.
     */
    private static Activity mContext;
    private ViewHolder.ClickListener clickListener;
    int frametype;

    public FramTypeAdpter(Activity context, ViewHolder.ClickListener clickListener, int frameType) {
        mContext = context;
        this.clickListener = clickListener;
        this.frametype = frameType;
    }

    @Override
    public FramTypeAdpter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.framtype_adpter, viewGroup, false);
        return new FramTypeAdpter.ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For frametypes other than 1 and 4 the icon is left as the layout or a recycled row set
        // it.
        if (frametype == 1) {
            holder.icon.setImageResource(SizeAndPossitionUtility.singleFrame_icon[position]);
        } else if (frametype == 4) {
            holder.icon.setImageResource(SizeAndPossitionUtility.greation_icon[position]);
        }
    }


    @Override
    public int getItemCount() {
        if (frametype == 1) {
            return SizeAndPossitionUtility.singleFrame_icon.length;
        } else if (frametype == 4) {
            return SizeAndPossitionUtility.greation_icon.length;
        }

        // Count used for any frametype other than 1 and 4.
        return 10;
    }


    /**
     * A static nested class, so it holds no adapter reference and gets its listener through the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ClickListener listener;
        ImageView icon;

        public ViewHolder(View itemView, ClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            icon = (ImageView) itemView.findViewById(R.id.framimageview);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) while an update is pending; it
                // is passed through unchanged.
                listener.OnFramsIteamClick(getAdapterPosition());
            }

        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

        public static interface ClickListener {
            public void OnFramsIteamClick(int position);
        }
    }


}
