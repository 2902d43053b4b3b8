package app.scenes.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class NetworkTestBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_background, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tip_layout, 4);
        sViewsWithIds.put(R.id.tip_text, 5);
        sViewsWithIds.put(R.id.include_layout, 6);
        sViewsWithIds.put(R.id.text_view, 7);
        sViewsWithIds.put(R.id.network_name_text, 8);
        sViewsWithIds.put(R.id.speed_text, 9);
        sViewsWithIds.put(R.id.status_text, 10);
        sViewsWithIds.put(R.id.animation_view, 11);
        sViewsWithIds.put(R.id.task_container, 12);
        sViewsWithIds.put(R.id.task_layout, 13);
    }

    public final ToolbarViews toolbarLayout;
    public final TipViews tipLayout;
    public final AdViews includeLayout;
    public final android.widget.TextView networkNameText;
    public final android.widget.TextView speedText;
    public final android.widget.TextView statusText;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.FrameLayout taskContainer;
    public final android.widget.FrameLayout taskLayout;

    public NetworkTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private NetworkTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarViews((View) bindings[1], (android.view.View) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.tipLayout = new TipViews((View) bindings[4], (android.widget.TextView) bindings[5]);
        this.includeLayout = new AdViews((View) bindings[6], (android.widget.TextView) bindings[7]);
        this.networkNameText = (android.widget.TextView) bindings[8];
        this.speedText = (android.widget.TextView) bindings[9];
        this.statusText = (android.widget.TextView) bindings[10];
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[11];
        this.taskContainer = (android.widget.FrameLayout) bindings[12];
        this.taskLayout = (android.widget.FrameLayout) bindings[13];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static class ToolbarViews {
        public final View root;
        public final android.view.View toolbarBackground;
        public final androidx.appcompat.widget.Toolbar toolbar;

        ToolbarViews(View root, android.view.View toolbarBackground, androidx.appcompat.widget.Toolbar toolbar) {
            this.root = root;
            this.toolbarBackground = toolbarBackground;
            this.toolbar = toolbar;
        }
    }

    public static class TipViews {
        public final View root;
        public final android.widget.TextView tipText;

        TipViews(View root, android.widget.TextView tipText) {
            this.root = root;
            this.tipText = tipText;
        }
    }

    public static class AdViews {
        public final View root;
        public final android.widget.TextView textView;

        AdViews(View root, android.widget.TextView textView) {
            this.root = root;
            this.textView = textView;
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
