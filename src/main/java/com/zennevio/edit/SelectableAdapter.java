package com.zennevio.edit;

import android.support.v7.widget.RecyclerView;

/**
 * Common base of the app's list adapters.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
