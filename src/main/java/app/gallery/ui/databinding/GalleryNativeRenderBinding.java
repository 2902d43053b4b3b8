/*
 * Binds the gallery native-render layout: a LinearLayout root holding title and body TextViews and
 * a FrameLayout media container. mapBindings yields a four-slot array, and the private constructor
 * casts each slot into its field. With no bound variables, invalidateAll marks one dirty bit and
 * the scheduled executeBindings clears it.
 */
package app.gallery.ui.databinding;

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

public class GalleryNativeRenderBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.body_view, 2);
        sViewsWithIds.put(R.id.media_container, 3);
    }

    public final LinearLayout rootView;
    public final TextView titleView;
    public final TextView bodyView;
    public final FrameLayout mediaContainer;
    private long mDirtyFlags = -1;

    public GalleryNativeRenderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GalleryNativeRenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.titleView = (TextView) bindings[1];
        this.bodyView = (TextView) bindings[2];
        this.mediaContainer = (FrameLayout) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static GalleryNativeRenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_gallery_native_render, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags so that a value written by one thread is seen consistently
        // by hasPendingBindings or executeBindings on another, since those take the same lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so the flag
        // stays set until that pass happens.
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
