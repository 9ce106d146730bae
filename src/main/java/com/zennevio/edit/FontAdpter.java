/*
 * Lists font file names from assets/font and shows each row's sample text in that font, passing
 * row taps to a listener by position. The names come from the caller and the adapter reads them
 * only by index, so the array sets both the row count and the order.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evderix.valentine.day.frames.R;

/**
 * The fonts of assets/font, each row a sample written in its font.
 */
public class FontAdpter extends SelectableAdapter<FontAdpter.ViewHolder> {
    /**
     * Static so the static nested ViewHolder can reach it when sizing each row; every new adapter
     * replaces it.
     */
    private static Activity mContext;
    private ViewHolder.ClickListener clickListener;
    String[] fontlist;

    public FontAdpter(Activity context, ViewHolder.ClickListener clickListener, String[] fontlist) {
        mContext = context;
        this.clickListener = clickListener;
        this.fontlist = fontlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.font_adpter_row, viewGroup, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The file name is joined to the font/ folder, and each bind loads the typeface again from
        // the assets.
        holder.fonttext.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/" + fontlist[position]));
    }

    @Override
    public int getItemCount() {
        return fontlist.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ClickListener listener;
        TextView fonttext;

        public ViewHolder(View itemView, ClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            fonttext = (TextView) itemView.findViewById(R.id.fonttext);
            ImageSizeUtility.setFountAdpterTextSize((RelativeLayout) itemView.findViewById(R.id.fontlayout), mContext);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) if the row is unbound when
                // tapped.
                listener.OnFontIteamClick(getAdapterPosition());
            }
        }

        public static interface ClickListener {
            public void OnFontIteamClick(int position);
        }
    }
}
