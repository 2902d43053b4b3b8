// Stands in for ByteDance's content SDK (DPSdk): one kind of row of a list: which items it shows and how.
package app.dp.sdk.content.core.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDelegate {
    public abstract boolean isForViewType(Object item, int position);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
    }
}
