/*
 * RecyclerView adapter for the edit-option menu. The constructor builds the label list once;
 * frametype 4 adds "Photo" before "Save", giving 7 rows instead of 6. Binding pairs each label
 * with the icon at the same index in the array chosen by the same frametype. Each holder sizes its
 * row through ImageSizeUtility and passes taps as adapter positions to the ClickListener.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evderix.valentine.day.frames.R;

import java.util.ArrayList;

public class EditingOptionAdpter extends SelectableAdapter<EditingOptionAdpter.ViewHolder> {
    /**
     * Filled only when null, so a second call to adoptionname_in_list adds nothing.
     */
    ArrayList<String> optionname;
    private LayoutInflater mLayoutInflater;
    /**
     * Each adapter's own, read by its holders, so another adapter's context and frametype never
     * apply to this list.
     */
    private Activity mContext;
    private ViewHolder.ClickListener clickListener;
    /**
     * Six icons in label order for frametypes other than 4: Frames, Stickers, Border, Text,
     * Message, Save.
     */
    public int[] imageselected = {R.drawable.frameicon, R.drawable.addemoji, R.drawable.bordericon, R.drawable.texticon, R.drawable.messageicon, R.drawable.saveicon};
    /**
     * Seven icons for frametype 4; index 5 is the photo icon, matching the "Photo" label.
     */
    public int[] imageselectedGrating = {R.drawable.frameicon, R.drawable.addemoji, R.drawable.bordericon, R.drawable.texticon, R.drawable.messageicon, R.drawable.photoicon, R.drawable.saveicon};
    int frametype;

    public EditingOptionAdpter(Activity context, ViewHolder.ClickListener clickListener, int frameType) {
        mContext = context;
        this.clickListener = clickListener;
        frametype = frameType;
        adoptionname_in_list();
    }

    @Override
    public EditingOptionAdpter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false leaves the row unattached to the parent, because RecyclerView attaches it
        // itself.
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.editingoption_adpter_layout, viewGroup, false);
        return new EditingOptionAdpter.ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String adoption_name = optionname.get(position);
        holder.titlename.setText(adoption_name);
        // Uses this adapter's frametype, the value used when the name list was built.
        if (frametype == 4) {
            // Position 5 here pairs the photo icon with the "Photo" label; label count and array
            // length are both 7, so the index stays in range.
            holder.icon.setImageResource(imageselectedGrating[position]);
        } else {
            holder.icon.setImageResource(imageselected[position]);
        }

    }


    @Override
    public int getItemCount() {
        // 6 or 7, the same length as the icon array used in binding.
        return optionname.size();
    }


    /**
     * A non-static inner class, so it can read the enclosing adapter's mContext and frametype
     * while sizing itself.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ClickListener listener;
        ImageView icon;
        TextView titlename;
        RelativeLayout iconbg, relativeLayout;

        public ViewHolder(View itemView, ClickListener clickListener) {
            super(itemView);
            listener = clickListener;
            icon = (ImageView) itemView.findViewById(R.id.icon);
            titlename = (TextView) itemView.findViewById(R.id.titlename);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.adptermainlayout);
            iconbg = (RelativeLayout) itemView.findViewById(R.id.iconbg);
            // Sets the row height to a sixth of the screen height and the icon background to a
            // square, once per created holder.
            ImageSizeUtility.setoptionImageeSize(relativeLayout, mContext, iconbg, frametype);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an item's
                // position is pending; that value is passed on as is.
                listener.OnEditOptionIteamClick(getAdapterPosition());
            }

        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long press unconsumed.
            return false;
        }

        public static interface ClickListener {
            public void OnEditOptionIteamClick(int position);
        }
    }

    /**
     * The order of the labels must match the icon arrays, since binding uses the same index for
     * both.
     */
    private void adoptionname_in_list() {
        if (optionname == null) {
            optionname = new ArrayList<>();
            optionname.add("Frames");
            optionname.add("Stickers");
            optionname.add("Border");
            optionname.add("Text");
            optionname.add("Message");
            if (frametype == 4) {
                optionname.add("Photo");
            }
            optionname.add("Save");

        }


    }
}
