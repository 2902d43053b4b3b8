/*
 * Binds the video dialog layout, exposing its FrameLayout root and a VideoView. mapBindings fills
 * a two-slot array, with the root in slot 0 and the view that sViewsWithIds maps to slot 1, and
 * the private constructor casts them into the final fields. There are no bound expressions, so the
 * rebind cycle only sets and clears one dirty flag.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class DialogVideoBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
    }

    public final FrameLayout rootView;
    public final VideoView videoView;
    private long mDirtyFlags = -1;

    public DialogVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (FrameLayout) bindings[0];
        this.videoView = (VideoView) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * DataBindingUtil inflates the layout and asks the binder mapper for a binding by layout id.
     * MediaBinderMapper answers with case 19 by calling the public constructor above, so the
     * generic result is this class.
     */
    public static DialogVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_video, parent, attachToParent);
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
