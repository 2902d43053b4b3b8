/*
 * Binds the native_render layout, which holds a title, a body text and a media container under a
 * LinearLayout root. It declares no variables, so a binding does nothing beyond mapping views. The
 * inflate and bind helpers build the binding directly with a null DataBindingComponent instead of
 * going through DataBindingUtil.
 */
package com.app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class NativeRenderBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.body_view, 2);
        sViewsWithIds.put(R.id.media_container, 3);
    }

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView bodyView;
    public final FrameLayout mediaContainer;

    public NativeRenderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the three ids in sViewsWithIds take 1 to 3, and the constructor reads index
        // 0 as the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private NativeRenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is outside sViewsWithIds, so rootLayout is whatever mapBindings left there for
        // the root, cast to LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleView = (TextView) bindings[1];
        this.bodyView = (TextView) bindings[2];
        this.mediaContainer = (FrameLayout) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static NativeRenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so the binding is built on the
        // inflated view itself and not on the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.native_render, parent, false);
        // A null parent skips attaching even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NativeRenderBinding(null, root);
    }

    /**
     * With no parent, no parent-specific layout params are made for the root.
     */
    public static NativeRenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must already be a native_render root; a new binding is created and tagged on each
     * call.
     */
    public static NativeRenderBinding bind(View view) {
        return new NativeRenderBinding(null, view);
    }

    @Override
    public void invalidateAll() {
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
