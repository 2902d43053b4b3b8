/*
 * Fills ProgressViewHolder's fields from an inflated layout and keeps one flag word for pending
 * rebinds. mapBindings puts each listed view at its slot. The private constructor casts slots 1 to
 * 5, registers this binding on the root and calls invalidateAll. setViewModel ORs in 0x1,
 * invalidateAll sets 0x2 outright, and executeBindings resets the word to 0.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.clock.TimeDisplay;
import com.airbnb.lottie.LottieAnimationView;
import com.xuandroidaar.xrnctspark.R;

public class ProgressViewHolderImpl extends ProgressViewHolder {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottie_view, 1);
        sViewsWithIds.put(R.id.percent_text, 2);
        sViewsWithIds.put(R.id.text_view, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        // R.id.container lands in slot 5 and becomes the container FrameLayout; the 6-entry array
        // fits index 5.
        sViewsWithIds.put(R.id.container, 5);
    }
    private long mDirtyFlags = -1;

    public ProgressViewHolderImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProgressViewHolderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[5]
            );
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TimeDisplay viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The lock keeps this read-modify-write from losing a bit that another thread sets at
            // the same time.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: a pending 0x1 is dropped, leaving 0x2, which is
            // still nonzero.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
