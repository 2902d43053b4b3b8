/*
 * Holds direct references to the eight views of the ad_full_native layout. inflate() creates that
 * layout and wraps it, and bind() wraps a view that is already inflated. Both go through the
 * public constructor. There, ViewDataBinding.mapBindings fills an array that has one slot per
 * view, and the private constructor casts each slot into its typed field. The layout binds no
 * variables, so the rebind hooks hold no work.
 */
package app.ads.render.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class FullNativeBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Ids start at 1 because slot 0 holds the
     * root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.media_container, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.cta_view, 5);
        sViewsWithIds.put(R.id.ad_choices_view, 6);
        sViewsWithIds.put(R.id.animation_view, 7);
    }

    public final LinearLayout rootLayout;
    public final FrameLayout mediaContainer;
    public final ImageView imageView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView ctaView;
    public final View adChoicesView;
    public final LottieAnimationView animationView;

    public FullNativeBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the array size: the root plus the seven ids above. If an id is added here
        // without raising this number, its slot falls past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private FullNativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, because nothing in the layout is bound to a variable.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.mediaContainer = (FrameLayout) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.iconView = (ImageView) bindings[3];
        this.titleView = (TextView) bindings[4];
        this.ctaView = (TextView) bindings[5];
        this.adChoicesView = (View) bindings[6];
        this.animationView = (LottieAnimationView) bindings[7];
        // The tag lets DataBindingUtil.getBinding(root) return this object instead of a new
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FullNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the root yet. The root is added below only when the caller asks.
        View root = inflater.inflate(R.layout.ad_full_native, parent, false);
        // With a null parent the root stays detached, even when attaching was asked for.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FullNativeBinding(null, root);
    }

    public static FullNativeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FullNativeBinding bind(View view) {
        return new FullNativeBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind. Since executeBindings is empty, the rebind changes nothing on
        // screen.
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
