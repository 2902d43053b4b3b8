/*
 * Binds one recycled-list item: a FrameLayout root with thumbnail and badge ImageViews, a size
 * TextView, an inner FrameLayout container and a checkbox view. mapBindings fills a six-slot array
 * and the private constructor casts each slot. Unlike in FragmentRecycledBinding, checkbox here is
 * its own view, read from slot 5. There are no bound expressions, so executeBindings does nothing
 * beyond clearing the dirty flag.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class ItemRecycledBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.badge, 2);
        sViewsWithIds.put(R.id.size_text, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
    }

    public final FrameLayout rootView;
    public final ImageView thumbnail;
    public final ImageView badge;
    public final TextView sizeText;
    public final FrameLayout container;
    /**
     * Typed as View, so the layout may use any widget for this id.
     */
    public final View checkbox;
    private long mDirtyFlags = -1;

    public ItemRecycledBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemRecycledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (FrameLayout) bindings[0];
        this.thumbnail = (ImageView) bindings[1];
        this.badge = (ImageView) bindings[2];
        this.sizeText = (TextView) bindings[3];
        this.container = (FrameLayout) bindings[4];
        this.checkbox = (View) bindings[5];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemRecycledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_item_recycled, parent, attachToParent);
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
        // Clearing to 0 marks the pending rebind as done; hasPendingBindings then returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
