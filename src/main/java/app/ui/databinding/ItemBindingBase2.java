/*
 * Binds the popup_fragment_scenes layout, whose five listed views become final fields; the root is
 * not kept as a field. The public constructor lets mapBindings place each listed view at its slot.
 * The private constructor casts slots 1 to 5, tags the root with this binding and calls
 * invalidateAll. inflate returns whatever DataBindingUtil builds for that layout, typed as this
 * class. Rebind state is one flag word with no observed fields behind it.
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

public class ItemBindingBase2 extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.page_container maps to slot 1 and is read back as pageContainer, a
        // FrameLayout.
        sViewsWithIds.put(R.id.page_container, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
        sViewsWithIds.put(R.id.success_prompt, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.second_close_button, 5);
    }

    public final android.widget.FrameLayout pageContainer;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.TextView successPrompt;
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView secondCloseButton;
    private long mDirtyFlags = -1;

    public ItemBindingBase2(DataBindingComponent bindingComponent, View root) {
        // Six slots hold indexes 0 to 5, which is enough for second_close_button at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemBindingBase2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pageContainer = (android.widget.FrameLayout) bindings[1];
        this.adContainer = (android.widget.FrameLayout) bindings[2];
        this.successPrompt = (android.widget.TextView) bindings[3];
        this.closeButton = (android.widget.ImageView) bindings[4];
        this.secondCloseButton = (android.widget.TextView) bindings[5];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.popup_fragment_scenes, root, attachToRoot);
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
            // Zero makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
