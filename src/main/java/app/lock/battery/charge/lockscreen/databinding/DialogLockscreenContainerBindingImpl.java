/*
 * Concrete binding for the lock screen container. It finds its four views through a static table
 * from view id to array slot. A single dirty-flag word records whether a rebind is pending. The
 * layout binds no expressions, so invalidateAll only sets a flag and asks for a rebind, and
 * executeBindings only clears it. hasPendingBindings reports whether the flag is still non-zero.
 */
package app.lock.battery.charge.lockscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.xuandroidaar.xrnctspark.R;

public class DialogLockscreenContainerBindingImpl extends DialogLockscreenContainerBinding {

    /**
     * Each id maps to a slot in the bindings array; slots 1 to 4 are used, and they match the
     * casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.optional_view, 3);
        sViewsWithIds.put(R.id.link_button, 4);
    }
    /**
     * Starts at -1, which is non-zero, so a binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public DialogLockscreenContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 through 4, the highest index in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogLockscreenContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tag the inflated root may carry before storing this binding under
        // R.id.dataBinding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks the binding dirty, so hasPendingBindings stays true until executeBindings
            // resets the word to 0.
            mDirtyFlags = 0x2L;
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
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
