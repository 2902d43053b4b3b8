/*
 * Shows a CashProgressLayout model on two progress bars and a label. setModel registers three of
 * the model's observables under local ids 0 to 2, sets the dirty bit and requests a rebind. Any
 * later change in one of those observables reaches onFieldChange, which sets the bit again.
 * executeBindings clears the bit and then reads the model. The first bar takes the progress up to
 * its own max, and the second bar takes the remainder against a max supplied by the model.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonLayoutCashProgressBindingImpl extends CashProgressViews {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.firstBar, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.secondBar, 3);
    }
    private long mDirtyFlags = -1;

    public LibcommonLayoutCashProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LibcommonLayoutCashProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching local ids 0, 1 and 2 used by updateRegistration in
        // setModel.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[3]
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
    public void setModel(CashProgressLayout model) {
        this.mModel = model;
        // A null model registers nothing, but the flag is still set; executeBindings then returns
        // early and leaves the views as they were.
        if (model != null) {
            // Ids: 0 for progress, 1 for the label text, 2 for the second bar's max; onFieldChange
            // accepts exactly this range.
            updateRegistration(0, model.getMProgress());
            updateRegistration(1, model.getSMAX());
            updateRegistration(2, model.getMMaxProgress());
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the three registered observables changing dirties the whole binding; there is one
        // flag bit for all of them.
        if (localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a change that arrives during the pass sets the
            // flag again instead of being lost.
            mDirtyFlags = 0;
        }
        CashProgressLayout model = mModel;
        if (model == null) {
            return;
        }
        Integer progress = model.getMProgress().get();
        Integer maxProgress = model.getMMaxProgress().get();
        // A null progress counts as 0.
        int value = progress == null ? 0 : progress;
        // With a first bar max of 100: progress 60 fills it to 60; progress 130 fills it to 100
        // and leaves 30 for the second bar.
        firstBar.setProgress(Math.min(value, firstBar.getMax()));
        // A null or non-positive max becomes 1, so the second bar never gets a max of 0.
        secondBar.setMax(maxProgress == null || maxProgress <= 0 ? 1 : maxProgress);
        // Progress below the first bar's max gives a negative difference, clamped here to 0.
        secondBar.setProgress(Math.max(value - firstBar.getMax(), 0));
        label.setText(model.getSMAX().get());
    }
}
