/*
 * Shows each string of StatusDialog.stauslist in its own row and reports the adapter position of a
 * tapped row to the ClickListener. The row count and each row's text are read from the static list
 * on every bind, so changes to that list reach the screen only after the adapter is notified.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evderix.valentine.day.frames.R;

/**
 * Rows of StatusDialog.stauslist, the messages.
 */
public class StatusDilogAdpter extends SelectableAdapter<StatusDilogAdpter.ViewHolder> {
    private Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public StatusDilogAdpter(Activity context, ViewHolder.ClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.status_adpter_row, viewGroup, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes the static list directly, so the listener can read the same entry with
        // the position it is given.
        holder.statustext.setText(StatusDialog.stauslist.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is read live, so it matches the list size at the time RecyclerView asks.
        return StatusDialog.stauslist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ClickListener listener;
        TextView statustext;

        public ViewHolder(View itemView, ClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            statustext = (TextView) itemView.findViewById(R.id.statustext);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps are ignored.
            if (listener != null) {
                listener.onItemClicked_Status(getAdapterPosition());
            }
        }

        public static interface ClickListener {
            public void onItemClicked_Status(int position);
        }
    }
}
