/*
 * Binding for the scenes_include_cool_down_toolbar layout, exposing a FrameLayout container and an
 * appcompat Toolbar as fields. It binds no variables. A single dirty flag is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings. inflate goes through
 * DataBindingUtil, and the public constructor lets a parent binding wrap an included view.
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

public class CoolDownToolbarBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both ids map into the slot array: the container to 1 and the toolbar to 2.
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public final android.widget.FrameLayout toolbarContainer;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The flag starts with every bit set and becomes 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CoolDownToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, toolbar_container and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CoolDownToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarContainer = (android.widget.FrameLayout) bindings[1];
        // The toolbar slot must hold an androidx.appcompat Toolbar or a subclass. A platform
        // Toolbar in the layout would make this cast throw.
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CoolDownToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding class comes from the app's data binding mapper, and the result is cast to
        // this class, so the layout must map to it.
        return DataBindingUtil.inflate(inflater, R.layout.scenes_include_cool_down_toolbar, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        // Flag access is locked on the binding, keeping 64-bit reads and writes whole across
        // threads.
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
        // There is nothing to bind, so clearing the flag ends the pending state until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
