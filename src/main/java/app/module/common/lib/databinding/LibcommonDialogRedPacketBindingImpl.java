/*
 * Creates the binding for a dialog layout with four text views (tvAmount, tvMoney, tvTarget,
 * btnAction), the closeView image and cashProgress, and hands them to
 * LibcommonDialogRedPacketBinding. It binds no variables: after construction hasPendingBindings
 * reports true until the first executeBindings sets the flags to 0.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.lib.core.databinding.LibcommonDialogRedPacketBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonDialogRedPacketBindingImpl extends LibcommonDialogRedPacketBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.tvMoney, 2);
        sViewsWithIds.put(R.id.tvTarget, 3);
        sViewsWithIds.put(R.id.btnAction, 4);
        sViewsWithIds.put(R.id.closeView, 5);
        sViewsWithIds.put(R.id.cashProgress, 6);
    }
    private long mDirtyFlags = -1;

    public LibcommonDialogRedPacketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6, and 6 is the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LibcommonDialogRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // closeView is cast to ImageView and cashProgress to CashProgressLayout; the other four
        // slots are TextViews, given in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (CashProgressLayout) bindings[6]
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

    /**
     * Returns false because this binding registers no observable fields, so none can trigger a
     * rebind.
     */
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
