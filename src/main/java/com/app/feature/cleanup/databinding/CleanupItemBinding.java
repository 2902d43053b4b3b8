/*
 * Binds the cleanup list item layout, exposing its icon, title, subtitle and fix-it button views.
 * It declares no data variables, so the binding only maps and holds these views.
 */
package com.app.feature.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class CleanupItemBinding extends ViewDataBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills; index 0 is not listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.fixit_btn, 4);
    }

    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView actionButton;

    public CleanupItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 5, covering slots 1 to 4 from sViewsWithIds plus index 0, which the
        // private constructor never reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private CleanupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        // The view with id fixit_btn is exposed as actionButton.
        this.actionButton = (TextView) bindings[4];
        // Storing this binding under R.id.dataBinding lets DataBinding lookups on the root view
        // find it again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no variables there is nothing left to bind.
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
