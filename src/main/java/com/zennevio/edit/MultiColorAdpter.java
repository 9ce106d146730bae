/*
 * Shows a fixed palette of twelve colours as swatch rows and reports the adapter position of a
 * tapped swatch to the ClickListener given at construction. The listener then looks the colour up
 * in colorlist at that position, so the one array decides both what is drawn and what is applied.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evderix.valentine.day.frames.R;

/**
 * The colours a text can take.
 */
public class MultiColorAdpter extends SelectableAdapter<MultiColorAdpter.ViewHolder> {
    /**
     * Public and static so that click handlers can index it with the reported position; the order
     * here is the display order.
     */
    public static int[] colorlist = {0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFD81B60, 0xFF8E24AA, 0xFF3949AB,
            0xFF1E88E5, 0xFF00ACC1, 0xFF43A047, 0xFFFDD835, 0xFFFB8C00, 0xFF6D4C41};
    private Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public MultiColorAdpter(Activity context, ViewHolder.ClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.color_adpter_row, viewGroup, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position runs from 0 to colorlist.length - 1, because getItemCount returns the array
        // length.
        holder.colorview.setBackgroundColor(colorlist[position]);
    }

    @Override
    public int getItemCount() {
        return colorlist.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ClickListener listener;
        View colorview;

        public ViewHolder(View itemView, ClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            colorview = itemView.findViewById(R.id.colorview);
            // The whole row is the touch target, not only the swatch view inside it.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With a null listener, taps do nothing.
            if (listener != null) {
                listener.OnColorIteamClick(getAdapterPosition());
            }
        }

        public static interface ClickListener {
            public void OnColorIteamClick(int position);
        }
    }
}
