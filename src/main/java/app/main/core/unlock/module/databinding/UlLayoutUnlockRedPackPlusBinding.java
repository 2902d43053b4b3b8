/*
 * Binds the unlock red-packet layout, which has top and bottom ad containers, a panel and a close
 * icon. It can inflate the layout, or wrap a view that already exists, and then reads each view
 * from the slot array that mapBindings fills. There is no dirty-flag state: hasPendingBindings
 * always reports false, and executeBindings does nothing.
 */
package app.main.core.unlock.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class UlLayoutUnlockRedPackPlusBinding extends ViewDataBinding {

    /**
     * View id to slot index, 1 to 4. The root layout takes slot 0, which is not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_ad_container, 1);
        sViewsWithIds.put(R.id.bottom_ad_container, 2);
        sViewsWithIds.put(R.id.panel, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public final LinearLayout rootLayout;
    public final FrameLayout topAdContainer;
    public final FrameLayout bottomAdContainer;
    public final FrameLayout panel;
    public final ImageView ivClose;

    public UlLayoutUnlockRedPackPlusBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in 0 and the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private UlLayoutUnlockRedPackPlusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts slot 0 to LinearLayout. The layout's root must be a LinearLayout or construction
        // fails.
        this.rootLayout = (LinearLayout) bindings[0];
        this.topAdContainer = (FrameLayout) bindings[1];
        this.bottomAdContainer = (FrameLayout) bindings[2];
        this.panel = (FrameLayout) bindings[3];
        this.ivClose = (ImageView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static UlLayoutUnlockRedPackPlusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout params. Whether
        // the view is added is decided just below.
        View root = inflater.inflate(R.layout.ul_layout_unlock_red_pack_plus, parent, false);
        // With a null parent, the view stays detached even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Passes no binding component, for both inflate overloads.
        return new UlLayoutUnlockRedPackPlusBinding(null, root);
    }

    public static UlLayoutUnlockRedPackPlusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UlLayoutUnlockRedPackPlusBinding bind(View view) {
        // Wraps a view that is already inflated. Views not found by their ids leave their fields
        // null.
        return new UlLayoutUnlockRedPackPlusBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        // No dirty flag is kept, so this only asks for a rebind, and executeBindings has no work
        // to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
