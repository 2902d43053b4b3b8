package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xuandroidaar.xrnctspark.R;

public class ActivityGalleryBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.album_text, 2);
        sViewsWithIds.put(R.id.removed_size_text, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.gallery_list, 5);
    }

    public final LinearLayout rootView;
    public final ImageView btnClose;
    public final TextView albumText;
    public final TextView removedSizeText;
    public final RecyclerView recyclerView;
    public final RecyclerView galleryList;
    private long mDirtyFlags = -1;

    public ActivityGalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.btnClose = (ImageView) bindings[1];
        this.albumText = (TextView) bindings[2];
        this.removedSizeText = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.galleryList = (RecyclerView) bindings[5];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_activity_gallery, parent, attachToParent);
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
