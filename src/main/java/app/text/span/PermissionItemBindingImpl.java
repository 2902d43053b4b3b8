/*
 * Fills a permission row from a LinkSpec. setChecker marks the binding dirty and asks for a
 * rebind, and executeBindings later copies the checker's values into the views. The dirty bits
 * live in mDirtyFlags and are only touched under the object's lock.
 */
package app.text.span;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xuandroidaar.xrnctspark.R;

public class PermissionItemBindingImpl extends PermissionItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public PermissionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The parent takes ivIcon, tvDesc and tvName in that order, so the slots are passed as 1, 3,
     * 2.
     */
    private PermissionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks everything stale, and setChecker adds bit 0x1.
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
    public void setChecker(LinkSpec checker) {
        this.mChecker = checker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setChecker that arrives during
            // binding sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkSpec checker = mChecker;
        // Either bit leads to a bind. With a null checker the views keep whatever they showed
        // before. The value of getColor() is used as the drawable resource id.
        if ((dirtyFlags & 0x3L) != 0 && checker != null) {
            this.ivIcon.setImageResource(checker.getColor());
            TextViewBindingAdapter.setText(this.tvName, checker.getText());
            TextViewBindingAdapter.setText(this.tvDesc, checker.getUrl());
        }
    }
}
