/*
 * Binding for the ul_layout_unlock_ad_video layout that only holds typed references to its root
 * and three id-carrying views. It has no variables, and executeBindings does nothing. inflate and
 * bind both end in the public constructor, which gathers the views into an array by slot, casts
 * them into fields and tags the root.
 */
package app.unlock.feature.ui.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class UlLayoutUnlockAdVideoBinding extends ViewDataBinding {

    /**
     * Ids map to slots 1 to 3 of the bindings array; the constructor reads slot 0 as the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentPanel, 1);
        sViewsWithIds.put(R.id.adContainer, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }

    public final FrameLayout rootLayout;
    public final FrameLayout contentPanel;
    public final FrameLayout adContainer;
    public final ImageView closeButton;

    public UlLayoutUnlockAdVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UlLayoutUnlockAdVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.contentPanel = (FrameLayout) bindings[1];
        this.adContainer = (FrameLayout) bindings[2];
        this.closeButton = (ImageView) bindings[3];
        // The tag lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static UlLayoutUnlockAdVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still takes layout params from parent; the view is
        // added only when asked.
        View root = inflater.inflate(R.layout.ul_layout_unlock_ad_video, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new UlLayoutUnlockAdVideoBinding(null, root);
    }

    public static UlLayoutUnlockAdVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A view of another type in a mapped slot makes the constructor's casts throw.
     */
    public static UlLayoutUnlockAdVideoBinding bind(View view) {
        return new UlLayoutUnlockAdVideoBinding(null, view);
    }

    @Override
    public void invalidateAll() {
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
