/*
 * Binds the views of a dialog layout whose ids are listed below and hands them to the
 * LibcommonDialogAwardBinding superclass as its typed fields. No variables or observables are
 * bound, so each rebind only clears the dirty flag, and any content on these views is set by other
 * code.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.databinding.LibcommonDialogAwardBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;
import com.xuandroidaar.xrnctspark.R;

public class BaseController extends LibcommonDialogAwardBinding {

    /**
     * Maps eight ids to slots 1 to 8; mapBindings is given nine slots so that index 8 fits.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.countDownCloseView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.amountText, 5);
        sViewsWithIds.put(R.id.awardText, 6);
        sViewsWithIds.put(R.id.balanceText, 7);
        sViewsWithIds.put(R.id.adContainer, 8);
    }
    private long mDirtyFlags = -1;

    /**
     * Maps the views inside the this(...) argument, because the superclass constructor must run
     * first and already needs the views.
     */
    public BaseController(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BaseController(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a mismatch fails with
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (CountDownCloseView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[8]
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
            mDirtyFlags = 0;
        }
    }
}
