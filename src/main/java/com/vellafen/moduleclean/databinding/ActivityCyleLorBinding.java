/*
 * Binding for cleanup_activity_media_clean. mapBindings fills a four-slot array with the root at
 * slot 0 and the container, overlay and included title bar at the slots given in sViewsWithIds.
 * The layout has no variables, so mDirtyFlags only records whether a rebind is due: -1 at first, 1
 * after invalidateAll and 0 after executeBindings. The included toolbar has its own binding, and
 * invalidateAll, hasPendingBindings and executeBindings each pass through to it.
 */
package com.vellafen.moduleclean.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.open.container.databinding.OpenIncludeTitleBarBinding;
import com.open.container.databinding.OpenIncludeTitleBarBindingImpl;
import com.xuandroidaar.xrnctspark.R;

public class ActivityCyleLorBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that view lands in; slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public final LinearLayout rootView;
    public final FrameLayout container;
    public final ImageView overlay;
    public final OpenIncludeTitleBarBinding toolbar;
    private long mDirtyFlags = -1;

    public ActivityCyleLorBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus the three ids above; null means no included layouts are mapped by
        // name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCyleLorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.container = (FrameLayout) bindings[1];
        this.overlay = (ImageView) bindings[2];
        // The included title bar gets its own binding, built over the view found in slot 3.
        this.toolbar = new OpenIncludeTitleBarBindingImpl(bindingComponent, (View) bindings[3]);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty at once, so the first frame runs executeBindings.
        invalidateAll();
    }

    public static ActivityCyleLorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanup_activity_media_clean, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }
}
