/*
 * Binds one bucket list item: a LinearLayout root, a FrameLayout cover area with a cover
 * ImageView, a plain empty view, a thumbnail ImageView and a title TextView. mapBindings fills a
 * six-slot array from the root tag and the five mapped ids, and the private constructor casts the
 * slots into final fields. Nothing is bound, so the rebind cycle only flips one dirty flag.
 */
package app.gallery.ui.databinding;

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

public class ItemBucketBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_layout, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.thumbnail_view, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }

    public final LinearLayout rootView;
    public final FrameLayout coverLayout;
    public final ImageView coverImage;
    public final View emptyView;
    public final ImageView thumbnailView;
    public final TextView titleText;
    /**
     * The start value of -1 is replaced with 1 by the constructor's invalidateAll, and
     * executeBindings later sets it to 0.
     */
    private long mDirtyFlags = -1;

    public ItemBucketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemBucketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.coverLayout = (FrameLayout) bindings[1];
        this.coverImage = (ImageView) bindings[2];
        // Cast only to View, so any widget type with this id is accepted without a
        // ClassCastException.
        this.emptyView = (View) bindings[3];
        this.thumbnailView = (ImageView) bindings[4];
        this.titleText = (TextView) bindings[5];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemBucketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_item_bucket, parent, attachToParent);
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
