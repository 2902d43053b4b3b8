/*
 * Binds the preview layout, which has no variables. mapBindings walks the inflated tree once into
 * a 7-slot array, with slot 0 for the root and slots 1 to 6 for the ids in sViewsWithIds. The
 * constructor then casts each slot into a public field. The dirty flag only records that a rebind
 * was asked for, and executeBindings clears it without touching any view.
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
import androidx.viewpager2.widget.ViewPager2;
import com.xuandroidaar.xrnctspark.R;

public class ActivityPreviewBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; the root is slot 0 and isn't listed.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.index_text, 5);
        sViewsWithIds.put(R.id.size_text, 6);
    }

    public final FrameLayout rootView;
    public final ViewPager2 viewPager;
    public final ImageView btnClose;
    public final TextView btnAction;
    public final TextView btnBack;
    public final TextView indexText;
    public final TextView sizeText;
    public final ViewPager2 vpPreviewPhotoList;
    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (FrameLayout) bindings[0];
        this.viewPager = (ViewPager2) bindings[1];
        this.btnClose = (ImageView) bindings[2];
        this.btnAction = (TextView) bindings[3];
        this.btnBack = (TextView) bindings[4];
        this.indexText = (TextView) bindings[5];
        this.sizeText = (TextView) bindings[6];
        // The same ViewPager2 as viewPager, under a second field name.
        this.vpPreviewPhotoList = this.viewPager;
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_activity_preview, parent, attachToParent);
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
            // Stays pending from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
