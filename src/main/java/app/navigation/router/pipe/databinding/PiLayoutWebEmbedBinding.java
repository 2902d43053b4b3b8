/*
 * Binds the embedded web layout and exposes its toolbar and the FrameLayout that holds the web
 * content. It binds no data: invalidateAll only asks for a rebind, executeBindings is empty and
 * hasPendingBindings always reports false.
 */
package app.navigation.router.pipe.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class PiLayoutWebEmbedBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Slot 1 is the toolbar and slot 2 the web container; the private constructor reads them
        // back by these indexes.
        sViewsWithIds.put(R.id.web_container, 2);
    }
    public final Toolbar toolbar;
    public final FrameLayout webContainer;

    public PiLayoutWebEmbedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PiLayoutWebEmbedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.webContainer = (FrameLayout) bindings[2];
        root.setTag(R.id.dataBinding, this);
    }

    public static PiLayoutWebEmbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.pi__layout_web_embed, root, attachToRoot);
        // When attaching, inflate returns the parent, so the new view is found as the parent's
        // last child; when not attaching, the inflated view is used directly.
        return new PiLayoutWebEmbedBinding(null, attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
