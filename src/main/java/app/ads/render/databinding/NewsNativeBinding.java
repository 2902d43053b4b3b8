/*
 * Wraps the ad_news_native layout with typed fields for its root, title, media container, image
 * and call-to-action view. Both inflate() overloads and bind() end in the public constructor. That
 * constructor has mapBindings fill a five-slot array, and the private constructor casts each slot
 * to its field. No variables are bound, so the binding hooks are empty or return false.
 */
package app.ads.render.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class NewsNativeBinding extends ViewDataBinding {

    /**
     * Slot numbers for the four id'd views. Slot 0 is the root, which the private constructor
     * reads as a LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.media_container, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.cta_view, 4);
    }

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final FrameLayout mediaContainer;
    public final ImageView imageView;
    public final TextView ctaView;

    public NewsNativeBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 counts the root plus the four mapped ids. It has to match the highest slot plus
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private NewsNativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleView = (TextView) bindings[1];
        this.mediaContainer = (FrameLayout) bindings[2];
        this.imageView = (ImageView) bindings[3];
        this.ctaView = (TextView) bindings[4];
        // Stores this binding on the root view, so DataBindingUtil.getBinding finds it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static NewsNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent's layout params apply but the root is added
        // only when asked.
        View root = inflater.inflate(R.layout.ad_news_native, parent, false);
        // Nothing is attached when the parent is null, whatever the flag says.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NewsNativeBinding(null, root);
    }

    public static NewsNativeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewsNativeBinding bind(View view) {
        return new NewsNativeBinding(null, view);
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
