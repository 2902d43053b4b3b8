/*
 * Binds a Wi-Fi info section that has no view model and no expressions. The constructor only maps
 * and stores the list, the more layout, its text and its icon. The dirty flags exist only so
 * hasPendingBindings can report whether a pass is still due.
 */
package app.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.wifi.ViewIds;
import androidx.databinding.DataBindingComponent;

public class WifiInfoMoreBinding extends WifiInfoMoreBaseBinding {

    /**
     * All four child views are found by ID in slots 1 to 4, and the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_wifi_info_recycler, 1);
        sViewsWithIds.put(ViewIds.item_wifi_info_more_layout, 2);
        sViewsWithIds.put(ViewIds.item_wifi_info_more_tv, 3);
        sViewsWithIds.put(ViewIds.item_wifi_info_more_iv, 4);
    }
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public WifiInfoMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    // Receives the views mapped from the layout before passing them to the base binding.
    private WifiInfoMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.xuandroidaar.xrnctspark.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so a pass only clears the flags under the lock.
        // After that, hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
