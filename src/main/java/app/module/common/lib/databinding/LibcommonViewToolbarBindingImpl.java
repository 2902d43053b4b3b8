/*
 * Binds a toolbar layout's background view, theme image and wallet view to the fields of
 * ToolbarBinding; the layout has no data expressions. mapBindings collects them by id into a
 * 4-slot array, and the private constructor casts slots 1 to 3. The dirty flag starts set,
 * invalidateAll sets one bit and schedules a rebind, and executeBindings only clears it.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.databinding.ToolbarBinding;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonViewToolbarBindingImpl extends ToolbarBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots must match the casts below; walletView, slot 3, is cast to CommonUserWalletView.
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.themeView, 2);
        sViewsWithIds.put(R.id.walletView, 3);
    }
    private long mDirtyFlags = -1;

    public LibcommonViewToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: three mapped views plus slot 0, which is never read here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LibcommonViewToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange is never triggered.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (CommonUserWalletView) bindings[3]
            );
        root.setTag(R.id.dataBinding, this);
        // Starts the first pass; until it runs, hasPendingBindings stays true.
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
            // A pass only clears the flag, since nothing is bound to data.
            mDirtyFlags = 0;
        }
    }
}
