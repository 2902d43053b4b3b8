/*
 * Binds a menu row made of a Lottie animation, an icon and a title, and writes the item's text
 * into the title when bindings run. setItem and invalidateAll mark the binding dirty and ask for a
 * rebind. executeBindings then clears the flags and sets tvTitle from mItem. mDirtyFlags is only
 * read and written while holding the instance lock.
 */
package app.feature.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.xuandroidaar.xrnctspark.R;

public class MineItemMenuBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottieView, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    public final LottieAnimationView lottieView;
    public final ImageView iconView;
    public final TextView tvTitle;

    /**
     * Set only through setItem. It is read when bindings run, not when it is set.
     */
    protected app.model.SessionInfo mItem;
    /**
     * Starts at -1, with every bit set, so a new binding reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public MineItemMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.lottieView = (LottieAnimationView) bindings[1];
        this.iconView = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setItem(app.model.SessionInfo item) {
        this.mItem = item;
        synchronized(this) {
            // ORs in bit 0 so any other dirty bits already set are kept.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 0 directly, so any other dirty bits are replaced.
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
            // Flags are cleared before the views are written, so a setItem during the write marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        // A null item leaves the title as it was instead of clearing it.
        if (mItem != null) {
            tvTitle.setText(mItem.getText());
        }
    }
}
