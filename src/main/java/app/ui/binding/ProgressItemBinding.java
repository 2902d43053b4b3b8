/*
 * Binds a six-view layout without variables: one pass over the views fills a slot array, and the
 * constructor casts each slot to its view type and marks the binding dirty. No bound data exists,
 * so a rebind only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

import androidx.databinding.DataBindingComponent;

public class ProgressItemBinding extends ProgressBindingBase
{
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 with every bit set, then the constructor sets it to 1; a value of 0 means
     * nothing is pending.
     */
    public long dirtyFlags = -1L;

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots: slot 0 holds the root layout, and slots 1 to 5 hold the views
        // whose ids are listed in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    // Takes the views mapped by id index; index 0 is the root layout.
    private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order sets each cast; for example slot 1 (R.id.jnu) must be a ProgressBar, or
        // the cast throws.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets the framework get this binding back
        // from the root view.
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
        // With no observable fields, every change is ignored and no rebind is triggered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags and writes nothing to the views, because the layout has no bound
            // values.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so hasPendingBindings reports true
            // until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * Slot numbers start at 1 because slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.jnu, 1);
        viewIdIndex.put(R.id.nre, 2);
        viewIdIndex.put(R.id.mf2, 3);
        viewIdIndex.put(R.id.ihz, 4);
        viewIdIndex.put(R.id.auf, 5);
    }

}
