/*
 * Binding for the scenes_include_cool_down_tips layout, exposing its tips TextView as a field. It
 * binds no variables and keeps a single dirty flag. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. Construction goes either
 * through inflate, using DataBindingUtil, or through the public constructor on an existing view.
 */
package app.core.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class CoolDownTipsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tips_text fills slot 1, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.tips_text, 1);
    }

    public final android.widget.TextView tipsText;
    /**
     * The flag starts at -1, which counts as pending until the constructor's invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1;

    public CoolDownTipsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and tips_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CoolDownTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A missing tips_text leaves the field null, and a view that is not a TextView makes the
        // cast throw.
        this.tipsText = (android.widget.TextView) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CoolDownTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the binding class for this layout and casts the result here, so
        // the layout must map to CoolDownTipsBinding.
        return DataBindingUtil.inflate(inflater, R.layout.scenes_include_cool_down_tips, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        // Flag access is locked on the binding, so a long write never mixes with a concurrent
        // read.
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
            // No expressions exist, so clearing the flag completes a rebind.
            mDirtyFlags = 0;
        }
    }
}
