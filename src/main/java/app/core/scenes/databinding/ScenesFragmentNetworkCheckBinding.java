package app.core.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class ScenesFragmentNetworkCheckBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_container, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.ad_layout, 6);
        sViewsWithIds.put(R.id.ad_text, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.count_text, 9);
        sViewsWithIds.put(R.id.lottie_view, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }

    public final ToolbarViews toolbarLayout;
    public final HeaderViews headerLayout;
    public final AdViews adLayout;
    public final android.widget.TextView statusText;
    public final android.widget.TextView countText;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ScenesFragmentNetworkCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ScenesFragmentNetworkCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarViews((View) bindings[1], (android.view.View) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.headerLayout = new HeaderViews((View) bindings[4], (android.widget.TextView) bindings[5]);
        this.adLayout = new AdViews((View) bindings[6], (android.widget.TextView) bindings[7]);
        this.statusText = (android.widget.TextView) bindings[8];
        this.countText = (android.widget.TextView) bindings[9];
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[10];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static class ToolbarViews {
        public final View root;
        public final android.view.View toolbarContainer;
        public final androidx.appcompat.widget.Toolbar toolbar;

        ToolbarViews(View root, android.view.View toolbarContainer, androidx.appcompat.widget.Toolbar toolbar) {
            this.root = root;
            this.toolbarContainer = toolbarContainer;
            this.toolbar = toolbar;
        }
    }

    public static class HeaderViews {
        public final View root;
        public final android.widget.TextView titleText;

        HeaderViews(View root, android.widget.TextView titleText) {
            this.root = root;
            this.titleText = titleText;
        }
    }

    public static class AdViews {
        public final View root;
        public final android.widget.TextView adText;

        AdViews(View root, android.widget.TextView adText) {
            this.root = root;
            this.adText = adText;
        }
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
