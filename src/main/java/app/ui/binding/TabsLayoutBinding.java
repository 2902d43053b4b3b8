/*
 * Binds a four-view tab layout that has no variables: the views are mapped into slots, each slot
 * is cast to a field, and the binding is marked dirty. A later executeBindings call only resets
 * that state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xuandroidaar.xrnctspark.R;

import androidx.databinding.DataBindingComponent;

public class TabsLayoutBinding extends TabsBindingBase
{
    public final ConstraintLayout rootLayout;

    /**
     * -1 marks everything dirty until invalidateAll sets it to 1; 0 means no rebind is pending.
     */
    public long dirtyFlags = -1L;

    public TabsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 4 slots: slot 0 is the root and slots 1 to 3 follow viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    // Takes the views mapped by id index; index 0 is the root layout.
    private TabsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot to field order is fixed: slot 3 (R.id.sq) becomes the TabLayout and slot 1
        // (R.id.kxl) the ViewPager. If the layout types differ, the cast fails.
        super(bindingComponent, root, 0, (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag lets the framework find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // There are no observed fields, so no change can force a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only resets the dirty state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind keeps hasPendingBindings true until the
            // scheduled executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * Maps the three child ids to slots 1 to 3 and leaves slot 0 for the root.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.kxl, 1);
        viewIdIndex.put(R.id.mjp, 2);
        viewIdIndex.put(R.id.sq, 3);
    }

}
