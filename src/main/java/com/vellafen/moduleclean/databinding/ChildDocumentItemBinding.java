/*
 * Binding for cleanup_item_child_document. mapBindings fills a six-slot array with the root at
 * slot 0 and the icon, name, info, click area and check view at slots 1 to 5, as sViewsWithIds
 * gives them. The layout declares no variables, so executeBindings only clears mDirtyFlags and
 * writes nothing to the views. hasPendingBindings is true only between invalidateAll and the next
 * executeBindings.
 */
package com.vellafen.moduleclean.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class ChildDocumentItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are array slots and match the casts in the private constructor.
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.name_view, 2);
        sViewsWithIds.put(R.id.info_view, 3);
        sViewsWithIds.put(R.id.click_area, 4);
        sViewsWithIds.put(R.id.check_view, 5);
    }

    public final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView infoView;
    public final FrameLayout clickArea;
    public final View checkView;
    private long mDirtyFlags = -1;

    public ChildDocumentItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the root plus five ids; no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChildDocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.iconView = (ImageView) bindings[1];
        this.nameView = (TextView) bindings[2];
        this.infoView = (TextView) bindings[3];
        this.clickArea = (FrameLayout) bindings[4];
        this.checkView = (View) bindings[5];
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        // Starts dirty, so one rebind runs on the first frame.
        invalidateAll();
    }

    public static ChildDocumentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanup_item_child_document, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
