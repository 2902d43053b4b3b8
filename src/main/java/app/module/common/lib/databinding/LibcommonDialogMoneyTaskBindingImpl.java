/*
 * Concrete binding for the dialog layout whose ids are listed below. It finds six views by id,
 * passes them to the LibcommonDialogMoneyTaskBinding superclass and tags the root with itself. It
 * binds no variables, so invalidateAll and executeBindings only set and clear one dirty bit.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.databinding.LibcommonDialogMoneyTaskBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonDialogMoneyTaskBindingImpl extends LibcommonDialogMoneyTaskBinding {

    /**
     * A slot number fixes the position of that view among the superclass constructor arguments, so
     * moving an id also means moving its cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.moneySucceed, 2);
        sViewsWithIds.put(R.id.watchAdsTextView, 3);
        sViewsWithIds.put(R.id.goVideoTw, 4);
        sViewsWithIds.put(R.id.iQLocalTv7, 5);
        sViewsWithIds.put(R.id.cashProgressLayout, 6);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public LibcommonDialogMoneyTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LibcommonDialogMoneyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (CashProgressLayout) bindings[6]
            );
        // Tagging the root lets data binding return this object when asked for the binding of this
        // view.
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
