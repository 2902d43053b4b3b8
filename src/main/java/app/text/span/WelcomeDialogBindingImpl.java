/*
 * Binds the welcome dialog's title and hint from a SpannableLinker; the buttons and the list are
 * exposed but not bound. setChecker sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings then clears the bits and writes the text.
 */
package app.text.span;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.xuandroidaar.xrnctspark.R;

public class WelcomeDialogBindingImpl extends WelcomeDialogBinding {

    /**
     * Slots 1 to 5 of the array that mapBindings fills; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvHint, 2);
        sViewsWithIds.put(R.id.rvPermissions, 3);
        sViewsWithIds.put(R.id.btnDisagree, 4);
        sViewsWithIds.put(R.id.btnAgree, 5);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public WelcomeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WelcomeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order, which reverses the slot numbers: agree,
        // disagree, list, hint, title.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setChecker(SpannableLinker checker) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableLinker checker = mChecker;
        // Both start as null, so a dirty pass with no checker clears both text views instead of
        // leaving the old text.
        CharSequence title = null;
        CharSequence hint = null;
        if ((dirtyFlags & 0x3L) != 0 && checker != null) {
            // getTitle() and getHint() must be non-null, and their current values are read only
            // once here. Nothing in this class listens for later changes, since onFieldChange
            // always answers false. New values therefore show only after setChecker or
            // invalidateAll.
            title = checker.getTitle().getValue();
            hint = checker.getHint().getValue();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvHint, hint);
        }
    }
}
