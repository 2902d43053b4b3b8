package app.lib.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.xuandroidaar.xrnctspark.R;

public class ScenesFragmentSignalBoostBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_background, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.desc_layout, 4);
        sViewsWithIds.put(R.id.desc_text, 5);
        sViewsWithIds.put(R.id.ad_binding, 6);
        sViewsWithIds.put(R.id.ad_title, 7);
        sViewsWithIds.put(R.id.progress_text, 8);
        sViewsWithIds.put(R.id.lottie_view, 9);
    }

    public final ToolbarViews toolbarLayout;
    public final DescViews descLayout;
    public final AdViews adBinding;
    public final TextView progressText;
    public final LottieAnimationView lottieView;

    public ScenesFragmentSignalBoostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ScenesFragmentSignalBoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarViews((View) bindings[1], (View) bindings[2], (Toolbar) bindings[3]);
        this.descLayout = new DescViews((View) bindings[4], (TextView) bindings[5]);
        this.adBinding = new AdViews((View) bindings[6], (TextView) bindings[7]);
        this.progressText = (TextView) bindings[8];
        this.lottieView = (LottieAnimationView) bindings[9];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static class ToolbarViews {
        public final View root;
        public final View toolbarBackground;
        public final Toolbar toolbar;

        ToolbarViews(View root, View toolbarBackground, Toolbar toolbar) {
            this.root = root;
            this.toolbarBackground = toolbarBackground;
            this.toolbar = toolbar;
        }
    }

    public static class DescViews {
        public final View root;
        public final TextView descText;

        DescViews(View root, TextView descText) {
            this.root = root;
            this.descText = descText;
        }
    }

    public static class AdViews {
        public final View root;
        public final TextView adTitle;

        AdViews(View root, TextView adTitle) {
            this.root = root;
            this.adTitle = adTitle;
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
