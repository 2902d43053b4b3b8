/*
 * Binds the ad_mini_tile layout: an icon, a title, a body and a call-to-action inside a
 * LinearLayout root. inflate() and bind() construct the binding through mapBindings, whose
 * five-slot array the private constructor casts into the fields. With no bound variables, the
 * rebind and field-change hooks do nothing.
 */
package app.ads.templates.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class MiniTileAdBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 for the id'd views. Slot 0 holds the root.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.cta, 4);
    }

    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final TextView title;
    public final TextView body;
    public final TextView cta;

    public MiniTileAdBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 covers the root and the four ids, and must stay one above the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private MiniTileAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.body = (TextView) bindings[3];
        this.cta = (TextView) bindings[4];
        // Lets DataBindingUtil.getBinding on the root find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static MiniTileAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent afterwards, and only if attachToParent is true and the
        // parent exists.
        View root = inflater.inflate(R.layout.ad_mini_tile, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new MiniTileAdBinding(null, root);
    }

    public static MiniTileAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MiniTileAdBinding bind(View view) {
        return new MiniTileAdBinding(null, view);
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
