/*
 * Binds a wallet layout's balance text, container, gold text and icon to the fields of
 * UserWalletBinding; the layout has no data expressions. The public constructor maps views by id
 * into a 5-slot array. The private constructor casts slots 1 to 4. invalidateAll sets a single
 * dirty bit and schedules a rebind. executeBindings clears that bit and changes no view, so a pass
 * only ends the pending state.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.databinding.UserWalletBinding;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonViewUserWalletBindingImpl extends UserWalletBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number must match the cast order in the private constructor; container, slot
        // 2, is a LinearLayout.
        sViewsWithIds.put(R.id.balanceText, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.goldText, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
    }
    /**
     * -1 marks the binding pending before the first pass.
     */
    private long mDirtyFlags = -1;

    public LibcommonViewUserWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LibcommonViewUserWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, so no change callbacks arrive.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        // Tags the root so the view leads back to this binding.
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
            // Only the flag is reset; there are no data-bound views.
            mDirtyFlags = 0;
        }
    }
}
