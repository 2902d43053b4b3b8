/*
 * Base RecyclerView holder. The layout constructor inflates the layout without attaching it to the
 * parent, then calls the init hook that subclasses override.
 */
package app.pull.refresh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * desc: holder基类
 */
public class ItemHolder<T> extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    public ItemHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        init();
    }

    public void init() {

    }

    public void bindItem(T itemBean, int position) {
        // Each bind installs a fresh listener, replacing the one a recycled view carried for its
        // earlier item.
        itemView.setOnClickListener(new HolderClickListener(this, itemBean));
    }
}
