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
import androidx.recyclerview.widget.RecyclerView;
import com.xuandroidaar.xrnctspark.R;

public class DocumentSortCleanFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.action_view, 4);
        sViewsWithIds.put(R.id.count_view, 5);
        sViewsWithIds.put(R.id.select_all_box, 6);
        sViewsWithIds.put(R.id.action_button, 7);
    }

    public final LinearLayout rootView;
    public final LinearLayout emptyView;
    public final FrameLayout contentView;
    public final RecyclerView recyclerView;
    public final LinearLayout actionView;
    public final TextView countView;
    public final View selectAllBox;
    public final TextView actionButton;
    private long mDirtyFlags = -1;

    public DocumentSortCleanFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DocumentSortCleanFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.emptyView = (LinearLayout) bindings[1];
        this.contentView = (FrameLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.actionView = (LinearLayout) bindings[4];
        this.countView = (TextView) bindings[5];
        this.selectAllBox = (View) bindings[6];
        this.actionButton = (TextView) bindings[7];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static DocumentSortCleanFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanup_fragment_document_sort_clean, parent, attachToParent);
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
