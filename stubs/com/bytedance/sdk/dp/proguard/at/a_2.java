// Stands in for ByteDance's content SDK (DPSdk): the list adapter its widgets build from row delegates.
package com.bytedance.sdk.dp.proguard.at;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dp.sdk.content.core.adapter.ActionDialogFragment;
import app.dp.sdk.content.core.adapter.ItemDelegate;

public abstract class a_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items = new ArrayList<>();
    public final Context context;
    private final List<ItemDelegate> delegates;
    private oOO0o0O clickListener;

    public a_2(Context context) {
        this.context = context;
        this.delegates = a_5();
    }

    public abstract List<ItemDelegate> a_5();

    public void setClickListener(oOO0o0O listener) {
        clickListener = listener;
    }

    public void setItems(List<?> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void removeItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void insertItem(int index, Object item) {
        items.add(index, item);
        notifyItemInserted(index);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) return i;
        }
        throw new IllegalStateException("no row for " + item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object item = items.get(position);
        delegates.get(holder.getItemViewType()).onBindViewHolder(holder, item, position);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.o0OoOoOO(v, item, new ActionDialogFragment(holder), holder.getBindingAdapterPosition());
            }
        });
    }

    // A tap on a row, and a long press (answering whether it was handled).
    public interface oOO0o0O {
        void o0OoOoOO(View view, Object item, ActionDialogFragment row, int position);

        boolean oOO0o0O(View view, Object item, ActionDialogFragment row, int position);
    }
}
