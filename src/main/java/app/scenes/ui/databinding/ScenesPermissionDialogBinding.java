/*
 * Binds the permission dialog layout: a title, content text, and negative and positive buttons,
 * all held as TextViews. inflate creates the view itself, attaches it by hand when asked, and
 * builds the binding with no DataBindingComponent. The public constructor then maps the four views
 * into a five-slot array by the id table. Nothing is bound to data, so a rebind changes no view.
 */
package app.scenes.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class ScenesPermissionDialogBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_negative, 3);
        sViewsWithIds.put(R.id.btn_positive, 4);
    }

    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView btnNegative;
    public final TextView btnPositive;

    public ScenesPermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 5 covers the highest slot index, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ScenesPermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.tvContent = (TextView) bindings[2];
        this.btnNegative = (TextView) bindings[3];
        this.btnPositive = (TextView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // and the binding needs that view as its root.
        View root = inflater.inflate(R.layout.scenes_permission_dialog, parent, false);
        // If parent is null and attachToParent is true, the attach is skipped, but the view is
        // still returned inside the binding.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ScenesPermissionDialogBinding(null, root);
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
