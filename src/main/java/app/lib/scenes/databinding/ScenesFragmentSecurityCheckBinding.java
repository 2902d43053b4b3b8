package app.lib.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.xuandroidaar.xrnctspark.R;

public class ScenesFragmentSecurityCheckBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.hint_layout, 4);
        sViewsWithIds.put(R.id.hint_view, 5);
        sViewsWithIds.put(R.id.card_binding, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.progress_text, 8);
        sViewsWithIds.put(R.id.countdown_text, 9);
        sViewsWithIds.put(R.id.animation_view, 10);
        sViewsWithIds.put(R.id.task_layout, 11);
    }

    public final ToolbarViews toolbarContainer;
    public final HintViews hintLayout;
    public final CardBinding cardBinding;
    public final TextView progressText;
    public final TextView countdownText;
    public final LottieAnimationView animationView;
    public final FrameLayout taskLayout;

    public ScenesFragmentSecurityCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ScenesFragmentSecurityCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarContainer = new ToolbarViews((View) bindings[1], (View) bindings[2], (Toolbar) bindings[3]);
        this.hintLayout = new HintViews((View) bindings[4], (TextView) bindings[5]);
        this.cardBinding = new CardBinding(bindingComponent, (View) bindings[6], (TextView) bindings[7]);
        this.progressText = (TextView) bindings[8];
        this.countdownText = (TextView) bindings[9];
        this.animationView = (LottieAnimationView) bindings[10];
        this.taskLayout = (FrameLayout) bindings[11];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static class ToolbarViews {
        public final View root;
        public final View toolbarLayout;
        public final Toolbar toolbar;

        ToolbarViews(View root, View toolbarLayout, Toolbar toolbar) {
            this.root = root;
            this.toolbarLayout = toolbarLayout;
            this.toolbar = toolbar;
        }
    }

    public static class HintViews {
        public final View root;
        public final TextView hintView;

        HintViews(View root, TextView hintView) {
            this.root = root;
            this.hintView = hintView;
        }
    }

    // The ad card included in the page.
    public static class CardBinding extends ViewDataBinding {
        public final TextView titleText;

        CardBinding(DataBindingComponent bindingComponent, View root, TextView titleText) {
            super(bindingComponent, root, 0);
            this.titleText = titleText;
        }

        @Override
        public void invalidateAll() {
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
