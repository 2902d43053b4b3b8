/*
 * Binds the ad_tip_native layout: an icon, a title, an image and an ad choices view under a
 * LinearLayout root. inflate() and bind() go through mapBindings, which fills a five-slot array,
 * and the private constructor casts each slot. Nothing is bound to variables, so the rebind hooks
 * stay empty.
 */
package app.ads.templates.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class TipNativeAdBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 for these ids. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.ad_choices, 4);
    }

    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final TextView title;
    public final ImageView image;
    public final View adChoices;

    public TipNativeAdBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the root plus four ids. It must stay one above the highest slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private TipNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.image = (ImageView) bindings[3];
        // Kept as a plain View, so any view type in the layout fits this slot.
        this.adChoices = (View) bindings[4];
        // Lets DataBindingUtil.getBinding return this binding for the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static TipNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached to the parent only below, and only when both the flag and the
        // parent allow it.
        View root = inflater.inflate(R.layout.ad_tip_native, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new TipNativeAdBinding(null, root);
    }

    public static TipNativeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TipNativeAdBinding bind(View view) {
        return new TipNativeAdBinding(null, view);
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
