/*
 * Binds a tips dialog layout's five views to the fields of JunkContainerBinding; the layout has no
 * data expressions. mapBindings gathers views by id into a 6-slot array, using the slots in
 * sViewsWithIds. The private constructor casts each slot: the close view as an ImageView and the
 * two containers as FrameLayouts. The dirty flag starts set; invalidateAll sets it to one bit and
 * schedules a rebind, and executeBindings clears it.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.award.databinding.JunkContainerBinding;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonFragmentPhraseWrongTipsDialogBindingImpl extends JunkContainerBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the cast order in the private constructor, e.g. adContainer,
        // slot 3, is cast to FrameLayout.
        sViewsWithIds.put(R.id.closeView, 1);
        sViewsWithIds.put(R.id.dismissView, 2);
        sViewsWithIds.put(R.id.adContainer, 3);
        sViewsWithIds.put(R.id.countdownText, 4);
        sViewsWithIds.put(R.id.countdownContainer, 5);
    }
    /**
     * All bits set marks the binding pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public LibcommonFragmentPhraseWrongTipsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: five mapped views plus slot 0, which is never read here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LibcommonFragmentPhraseWrongTipsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so nothing reaches onFieldChange.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[5]
            );
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag; no view is bound to data.
            mDirtyFlags = 0;
        }
    }
}
