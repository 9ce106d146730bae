/*
 * Shows each path of GalleryExample.createdimagepath as a card and passes delete taps to a
 * listener. The adapter keeps no copy of the list: getItemCount and onBindViewHolder read the
 * shared static list on every call, so whoever changes that list must notify the adapter, as
 * ShowMyCreation.nodifieAdpter does for removals. Each ViewHolder gets the listener when it is
 * created and reports its current adapter position on a delete tap.
 */
package com.evderix.mycreation;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.evderix.valentine.day.frames.R;
import com.zennevio.edit.ImageSizeUtility;
import com.zennevio.edit.SelectableAdapter;

import java.io.File;

/**
 * Cards of GalleryExample.createdimagepath, each with a delete button.
 */
public class MyCreationAdpter extends SelectableAdapter<MyCreationAdpter.ViewHolder> {

    /**
     * Static so the static nested ViewHolder can read it when sizing the card; each new adapter
     * replaces it.
     */
    private static Activity mContext;
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;

    public MyCreationAdpter(Activity act, ViewHolder.ClickListener clickListener) {
        mContext = act;
        this.clickListener = clickListener;
    }

    @Override
    public MyCreationAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.mycreation_adpter, parent, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(MyCreationAdpter.ViewHolder holder, int position) {
        // The position indexes the shared list directly, so the list must not change size between
        // a removal and its notify. Glide shows the placeholder until the file has decoded.
        Glide.with(mContext).load(new File(GalleryExample.createdimagepath.get(position)[0])).placeholder(R.drawable
                .loading_image).into(holder.showimage);
    }

    @Override
    public int getItemCount() {
        return GalleryExample.createdimagepath.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public interface ClickListener {
            public void OnDeleteClick(int position);
        }

        ImageView showimage;
        ImageView delete;
        private ClickListener listener;

        public ViewHolder(View convertView, ClickListener listener) {
            super(convertView);
            this.listener = listener;
            showimage = (ImageView) convertView.findViewById(R.id.createimage);
            delete = (ImageView) convertView.findViewById(R.id.deleteimage);
            delete.setOnClickListener(this);
            ImageSizeUtility.setMyCreationImageeSize((CardView) convertView.findViewById(R.id.card_view), mContext, showimage,
                    (RelativeLayout) convertView.findViewById(R.id.textlayout));
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition gives the row's current place after earlier removals, or
                // RecyclerView.NO_POSITION (-1) if the row is no longer bound.
                listener.OnDeleteClick(getAdapterPosition());
            }
        }
    }
}
