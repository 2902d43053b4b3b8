/*
 * Binds the ad_single_media layout: a FrameLayout root with a media container and an image view
 * inside. inflate() and bind() both build the binding through mapBindings, which fills a
 * three-slot array that the private constructor casts into the fields. Nothing is bound to
 * variables, so the rebind hooks do no work.
 */
package app.ads.render.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class SingleMediaBinding extends ViewDataBinding {

    /**
     * Two ids mapped to slots 1 and 2. Slot 0 is the root, cast to FrameLayout below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.media_container, 1);
        sViewsWithIds.put(R.id.image_view, 2);
    }

    public final FrameLayout rootLayout;
    public final FrameLayout mediaContainer;
    public final ImageView imageView;

    public SingleMediaBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the root plus the two ids above. An id added without raising it would be read
        // past the array's end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private SingleMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.mediaContainer = (FrameLayout) bindings[1];
        this.imageView = (ImageView) bindings[2];
        // Lets DataBindingUtil.getBinding on the root return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static SingleMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent only below, and only when attachToParent is true and the
        // parent is not null.
        View root = inflater.inflate(R.layout.ad_single_media, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SingleMediaBinding(null, root);
    }

    public static SingleMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleMediaBinding bind(View view) {
        return new SingleMediaBinding(null, view);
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
