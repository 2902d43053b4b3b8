/*
 * Binds the cleanup points screen, exposing its RecyclerView and the count and tip text views. No
 * variables are bound, so the work is limited to wiring these views and tagging the root.
 */
package com.app.module.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xuandroidaar.xrnctspark.R;

public class CleanupFragmentPointBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
    }

    public final RecyclerView recyclerView;
    public final TextView tvCount;
    public final TextView tvTip;

    public CleanupFragmentPointBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 4 covers index 0 plus the three ids in sViewsWithIds; slot 0 is not read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private CleanupFragmentPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.tvCount = (TextView) bindings[2];
        this.tvTip = (TextView) bindings[3];
        // Registers this binding on the root under R.id.dataBinding, so it can be taken back from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This only schedules a rebind; executeBindings is empty, so a rebind changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
