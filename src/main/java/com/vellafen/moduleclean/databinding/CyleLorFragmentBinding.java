/*
 * Binding for cleanup_fragment_media_clean, giving typed fields for the title, count, select-all
 * controls, list, empty state and bottom bar. The public constructor asks mapBindings for an
 * eleven-slot array, with the root at slot 0 and each id at the slot sViewsWithIds gives. The
 * private constructor then casts each slot to its field. With no variables, mDirtyFlags only
 * tracks a pending rebind: -1 at creation, 1 after invalidateAll and 0 once executeBindings runs.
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
import androidx.recyclerview.widget.RecyclerView;
import com.xuandroidaar.xrnctspark.R;

public class CyleLorFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 10 and must match the casts below; a view whose type in the
        // layout differs from its field fails at the cast.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.select_all_box, 3);
        sViewsWithIds.put(R.id.select_all_button, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.empty_image, 8);
        sViewsWithIds.put(R.id.empty_text, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
    }

    public final LinearLayout rootView;
    public final TextView titleView;
    public final TextView countText;
    public final View selectAllBox;
    public final LinearLayout selectAllButton;
    public final FrameLayout contentLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final LinearLayout bottomLayout;
    private long mDirtyFlags = -1;

    public CyleLorFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the root plus ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CyleLorFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.titleView = (TextView) bindings[1];
        this.countText = (TextView) bindings[2];
        // selectAllBox is typed as a plain View, so only View methods are available on it without
        // a cast.
        this.selectAllBox = (View) bindings[3];
        this.selectAllButton = (LinearLayout) bindings[4];
        this.contentLayout = (FrameLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.emptyLayout = (LinearLayout) bindings[7];
        this.emptyImage = (ImageView) bindings[8];
        this.emptyText = (TextView) bindings[9];
        this.bottomLayout = (LinearLayout) bindings[10];
        // The tag lets DataBindingUtil.getBinding find this binding from the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CyleLorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanup_fragment_media_clean, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        // 1 sets the single flag this binding uses; requestRebind then schedules executeBindings.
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
        // There are no observable variables, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
