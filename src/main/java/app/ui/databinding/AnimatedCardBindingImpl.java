/*
 * Finds three views by id in an inflated layout and hands them, with the root cast to
 * ConstraintLayout, to AnimatedCardBinding's constructor. One flag word tracks rebinds: -1 at
 * creation, 0x1 after invalidateAll and 0 after executeBindings. hasPendingBindings reports
 * whether that word is nonzero.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class AnimatedCardBindingImpl extends AnimatedCardBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.loading_animation, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
    }

    private long mDirtyFlags = -1;

    public AnimatedCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots so that the highest index in sViewsWithIds, 3 for
        // subtitle_text, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AnimatedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (com.airbnb.lottie.LottieAnimationView) bindings[2], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) root);
        // Stores this binding on the root under R.id.dataBinding, so it can be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
