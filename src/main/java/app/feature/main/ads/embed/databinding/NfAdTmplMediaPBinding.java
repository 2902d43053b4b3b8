/*
 * Binds the media ad template: its root LinearLayout plus the title, body, media container and
 * image views, with no call-to-action view. The public constructor has mapBindings fill a
 * five-slot array, placing ids in slots 1 to 4. The private constructor casts every slot into its
 * field and tags the root. Both inflate overloads and bind end in the public constructor. No
 * variables are bound, so a rebind leaves the views as they are.
 */
package app.feature.main.ads.embed.databinding;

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

public class NfAdTmplMediaPBinding extends ViewDataBinding {

    /**
     * Slot 0 is not requested here; rootLayout reads whatever mapBindings puts there for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.body, 2);
        sViewsWithIds.put(R.id.media_container, 3);
        sViewsWithIds.put(R.id.image, 4);
    }

    public final LinearLayout rootLayout;
    public final TextView title;
    public final TextView body;
    public final FrameLayout mediaContainer;
    public final ImageView image;

    public NfAdTmplMediaPBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private NfAdTmplMediaPBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast requires slot 0 to hold a LinearLayout or null.
        this.rootLayout = (LinearLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.body = (TextView) bindings[2];
        this.mediaContainer = (FrameLayout) bindings[3];
        this.image = (ImageView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        // Schedules the first, empty rebind right after construction.
        invalidateAll();
    }

    public static NfAdTmplMediaPBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the binding gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.nf_ad_tmpl_media_p, parent, false);
        // Only attaches when asked and a parent exists. With a null parent the view stays
        // detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // A null DataBindingComponent means no component-provided adapters are used.
        return new NfAdTmplMediaPBinding(null, root);
    }

    public static NfAdTmplMediaPBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from this layout, resolving the ids under it.
     */
    public static NfAdTmplMediaPBinding bind(View view) {
        return new NfAdTmplMediaPBinding(null, view);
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
