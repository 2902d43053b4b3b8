package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.pull.refresh.adapter.ItemClickListener;
import app.pull.refresh.adapter.ItemHolder;
import app.pull.refresh.adapter.ItemLongClickListener;
import app.pull.refresh.listener.ItemCallback;
import app.pull.refresh.listener.ItemLongClickCallback;

/**
 * A list adapter with header views (keyed by view type from 10000 on) and item click callbacks.
 * The items are bound by position in {@link #items}; the headers are shown above them by the list.
 */
public abstract class SimpleBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<T> items = new ArrayList<>();
    public final SparseArray<View> headerViews = new SparseArray<>();
    public ItemCallback itemCallback;
    public ItemLongClickCallback itemLongClickCallback;
    public boolean loadMoreEnabled;

    public SimpleBaseAdapter(Context context) {
        this.context = context;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder<Object>) holder).bindItem(items.get(position), position);
        if (itemCallback != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, position));
        }
        if (itemLongClickCallback != null) {
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position));
        }
    }
}
