/*
 * Binds a page layout with a toolbar block, a tip block, a hint block, size value, unit and
 * description texts, a Lottie view and a task frame. mapBindings fills a thirteen-slot array from
 * the id table. The private constructor groups slots 1 to 3, slots 4 and 5, and slots 6 and 7 into
 * the ToolbarViews, TipViews and HintViews holders, and takes slots 8 to 12 as plain fields. No
 * state is kept: hasPendingBindings always returns false and executeBindings is empty, so a rebind
 * changes no view.
 */
package app.scenes.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.xuandroidaar.xrnctspark.R;

public class ItemBindingBase extends ViewDataBinding {

    /**
     * Each block's root id comes just before its children. For example, toolbar_layout is slot 1,
     * followed by toolbar_background at 2 and toolbar at 3, which matches the order of each holder
     * constructor's arguments.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_background, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tip_layout, 4);
        sViewsWithIds.put(R.id.tip_text, 5);
        // item_binding is the root view of the hint block and ends up as HintViews.root, next to
        // hint_text in slot 7.
        sViewsWithIds.put(R.id.item_binding, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
        sViewsWithIds.put(R.id.size_value_text, 8);
        sViewsWithIds.put(R.id.size_unit_text, 9);
        sViewsWithIds.put(R.id.size_desc_view, 10);
        sViewsWithIds.put(R.id.lottie_view, 11);
        sViewsWithIds.put(R.id.task_layout, 12);
    }

    public final ToolbarViews toolbarLayout;
    public final TipViews tipLayout;
    public final HintViews itemBinding;
    public final TextView sizeValueText;
    public final TextView sizeUnitText;
    public final TextView sizeDescView;
    public final LottieAnimationView lottieView;
    public final FrameLayout taskLayout;

    public ItemBindingBase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ItemBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Only slot 3 is cast to Toolbar. Slots 1 and 2 are taken as plain Views, so their layout
        // types can change without breaking this line.
        this.toolbarLayout = new ToolbarViews((View) bindings[1], (View) bindings[2], (Toolbar) bindings[3]);
        this.tipLayout = new TipViews((View) bindings[4], (TextView) bindings[5]);
        this.itemBinding = new HintViews((View) bindings[6], (TextView) bindings[7]);
        this.sizeValueText = (TextView) bindings[8];
        this.sizeUnitText = (TextView) bindings[9];
        this.sizeDescView = (TextView) bindings[10];
        this.lottieView = (LottieAnimationView) bindings[11];
        this.taskLayout = (FrameLayout) bindings[12];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Holds the toolbar block's root together with its background view and Toolbar. The fields are
     * set once, by the package-private constructor the binding calls.
     */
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

    public static class TipViews {
        public final View root;
        public final TextView tipText;

        TipViews(View root, TextView tipText) {
            this.root = root;
            this.tipText = tipText;
        }
    }

    public static class HintViews {
        public final View root;
        public final TextView hintText;

        HintViews(View root, TextView hintText) {
            this.root = root;
            this.hintText = hintText;
        }
    }

    @Override
    public void invalidateAll() {
        // The scheduled rebind ends in the empty executeBindings, so calling this changes no view.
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
