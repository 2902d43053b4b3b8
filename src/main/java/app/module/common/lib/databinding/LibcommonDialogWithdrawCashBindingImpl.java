/*
 * Builds the withdraw-cash dialog binding on ItemBindingBase3. Six views found by id are cast and
 * passed to the superclass in slot order, and the root is tagged with this binding. It holds no
 * variables, so rebinding only resets the dirty flag.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lib.common.ui.databinding.ItemBindingBase3;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonDialogWithdrawCashBindingImpl extends ItemBindingBase3 {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.amountText, 1);
        sViewsWithIds.put(R.id.descText, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.withdrawView, 5);
        sViewsWithIds.put(R.id.copyButton, 6);
    }
    private long mDirtyFlags = -1;

    public LibcommonDialogWithdrawCashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up all views before delegating, since the superclass call must come first and
        // already needs them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LibcommonDialogWithdrawCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // closeButton, in slot 4, is passed as a plain View and withdrawView, in slot 5, as a
        // CashProgressLayout; the rest are TextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (CashProgressLayout) bindings[5]
            , (TextView) bindings[6]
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

    /**
     * There is nothing to write to the views, so clearing the flags is the whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
