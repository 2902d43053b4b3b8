/*
 * Binds one gallery grid item: a FrameLayout root holding a cover ImageView and a badge ImageView.
 * mapBindings returns a three-slot array (root, cover, badge) that the private constructor casts
 * into fields. invalidateAll raises a single dirty bit, and executeBindings, which binds nothing,
 * clears it.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class ItemGalleryBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_view, 1);
        sViewsWithIds.put(R.id.badge_view, 2);
    }

    public final FrameLayout rootView;
    public final ImageView coverView;
    public final ImageView badgeView;
    private long mDirtyFlags = -1;

    public ItemGalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (FrameLayout) bindings[0];
        this.coverView = (ImageView) bindings[1];
        this.badgeView = (ImageView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // MediaBinderMapper maps this layout id to case 23, so the generic result is this class.
        // Its getDataBinder rejects a root view that has no tag.
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_item_gallery, parent, attachToParent);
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
        // Returns true from construction until the first executeBindings, since both the initial
        // -1 and the 1 set by invalidateAll are non-zero.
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
