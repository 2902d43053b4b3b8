package com.vellafen.moduleclean.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class ImgCleanFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fra_container, 1);
        sViewsWithIds.put(R.id.clean_btn, 2);
        sViewsWithIds.put(R.id.delete_btn, 3);
    }

    public final LinearLayout rootView;
    public final FrameLayout fraContainer;
    public final TextView cleanBtn;
    public final TextView deleteBtn;
    public final TextView primaryActionView;
    public final TextView secondaryActionView;
    private long mDirtyFlags = -1;

    public ImgCleanFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImgCleanFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.fraContainer = (FrameLayout) bindings[1];
        this.cleanBtn = (TextView) bindings[2];
        this.deleteBtn = (TextView) bindings[3];
        this.primaryActionView = this.cleanBtn;
        this.secondaryActionView = this.deleteBtn;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ImgCleanFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanup_fragment_img_clean, parent, attachToParent);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
