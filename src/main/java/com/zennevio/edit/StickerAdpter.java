/*
 * Shows the sticker drawables in the stickers array as image rows and reports the adapter position
 * of a tapped row to the ClickListener, which maps it back through stickers. Each row's image view
 * is sized through ImageSizeUtility when its holder is created.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.valentine.day.frames.R;

public class StickerAdpter extends SelectableAdapter<StickerAdpter.ViewHolder> {
    /**
     * Four stickers; the array length is the item count and the order is the display order.
     */
    public static int[] stickers = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4};
    /**
     * Static so that the static nested ViewHolder can hand it to ImageSizeUtility; each new
     * adapter overwrites it, so holders are sized against the activity of the most recently built
     * adapter.
     */
    private static Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public StickerAdpter(Activity context, ViewHolder.ClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public StickerAdpter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sticker_adpter, viewGroup, false);
        return new StickerAdpter.ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position is within 0..3, since getItemCount returns stickers.length.
        holder.icon.setImageResource(stickers[position]);
    }

    @Override
    public int getItemCount() {
        return stickers.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ClickListener listener;
        ImageView icon;

        public ViewHolder(View itemView, ClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            icon = (ImageView) itemView.findViewById(R.id.stickerimageview);
            // Sizing happens once per holder, not on each bind, so recycled rows keep their first
            // size.
            ImageSizeUtility.setStickerimageSize(icon, mContext);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.OnStickerIteamClick(getAdapterPosition());
            }
        }

        public static interface ClickListener {
            public void OnStickerIteamClick(int position);
        }
    }
}
