/*
 * Binds the web page layout, exposes its web view and back button, and holds a WebViewController
 * view model. The model is only stored and returned, and executeBindings does nothing with it, so
 * setting it updates no view. The static inflate builds the binding from the inflated layout.
 */
package app.navigation.router.pipe.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.route.nav.impl.WebViewController;
import com.xuandroidaar.xrnctspark.R;

public class PiLayoutWebBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the web view and slot 2 the back button; the constructor reads them back by
        // these indexes.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.back_button, 2);
    }
    public final WebView webView;
    public final View backButton;
    public WebViewController mViewModel;

    public PiLayoutWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PiLayoutWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webView = (WebView) bindings[1];
        this.backButton = (View) bindings[2];
        root.setTag(R.id.dataBinding, this);
    }

    public static PiLayoutWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.pi__layout_web, root, attachToRoot);
        // When attachToRoot is true, inflate returns the parent rather than the new view. The
        // binding therefore takes the parent's last child, which is the view just added. Otherwise
        // it takes the inflated view itself.
        return new PiLayoutWebBinding(null, attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    public void setViewModel(WebViewController viewModel) {
        this.mViewModel = viewModel;
    }

    public WebViewController getViewModel() {
        return mViewModel;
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
