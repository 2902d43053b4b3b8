/*
 * Binds a scene fragment layout: a FrameLayout root holding title and empty-state texts, a
 * RecyclerView list and a submit text view. The public constructor has mapBindings place the four
 * ids in slots 1 to 4 of a five-slot array. The private constructor casts those slots and takes
 * the root straight from the passed view. Dirty flags track only whether a rebind is pending;
 * executeBindings clears them and sets no view.
 */
package app.feature.scene.core.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class NfFragmentScenesPreApkBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        sViewsWithIds.put(R.id.item_list, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
    }

    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.TextView submitButton;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public NfFragmentScenesPreApkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NfFragmentScenesPreApkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts the passed view itself, not a slot, so the root handed in must be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) root;
        this.titleText = (android.widget.TextView) bindings[1];
        this.emptyText = (android.widget.TextView) bindings[2];
        this.itemList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.submitButton = (android.widget.TextView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static NfFragmentScenesPreApkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this class, so DataBindingUtil's mapper must map this layout to
        // NfFragmentScenesPreApkBinding, or the cast throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre_apk, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 0 only, discarding any other bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
