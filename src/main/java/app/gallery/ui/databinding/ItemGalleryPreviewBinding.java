/*
 * Binds the gallery preview item: a FrameLayout root with a preview ImageView and an action-icon
 * ImageView. mapBindings fills three slots and the constructor casts them. previewThumb and
 * markView are not separate views but second names for previewImage and actionIcon. With nothing
 * bound, the rebind methods only set and clear one dirty flag.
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

public class ItemGalleryPreviewBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.action_icon, 2);
    }

    public final FrameLayout rootView;
    public final ImageView previewImage;
    public final ImageView actionIcon;
    /**
     * Shares its object with previewImage; markView likewise shares actionIcon, and both are set
     * in the constructor.
     */
    public final ImageView previewThumb;
    public final ImageView markView;
    private long mDirtyFlags = -1;

    public ItemGalleryPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and the two mapped ids; the two alias fields take no slot of
        // their own.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemGalleryPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (FrameLayout) bindings[0];
        this.previewImage = (ImageView) bindings[1];
        this.actionIcon = (ImageView) bindings[2];
        this.previewThumb = this.previewImage;
        this.markView = this.actionIcon;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemGalleryPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_item_gallery_preview, parent, attachToParent);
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
