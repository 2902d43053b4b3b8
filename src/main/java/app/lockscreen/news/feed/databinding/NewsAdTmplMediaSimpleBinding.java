/*
 * Binding for the simple media news ad layout, holding its image cover, title, body and content
 * frame together with the LinearLayout root. The public constructor maps the views with
 * mapBindings and the static id table into five slots. It then delegates to a private constructor
 * that casts each slot and tags the root. inflate attaches the new view only on request, and bind
 * wraps an existing view. There are no data expressions, so executeBindings is empty.
 */
package app.lockscreen.news.feed.databinding;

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

public class NewsAdTmplMediaSimpleBinding extends ViewDataBinding {

    /**
     * Slots 1 to 4 come from these ids, and the constructor reads the same indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_cover, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.body_text, 3);
        sViewsWithIds.put(R.id.content_frame, 4);
    }

    public final LinearLayout rootLayout;
    public final ImageView imageCover;
    public final TextView titleText;
    public final TextView bodyText;
    public final FrameLayout contentFrame;

    public NewsAdTmplMediaSimpleBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the four ids plus slot 0, which this table does not fill.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private NewsAdTmplMediaSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The LinearLayout cast applies to slot 0, which no entry of the id table fills.
        this.rootLayout = (LinearLayout) bindings[0];
        this.imageCover = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.bodyText = (TextView) bindings[3];
        this.contentFrame = (FrameLayout) bindings[4];
        // This tag is what the library reads to get this binding back from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static NewsAdTmplMediaSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the view detached while still taking layout params from the parent
        // when one is given.
        View root = inflater.inflate(R.layout.news_ad_tmpl_media_simple, parent, false);
        // Without a parent there is nowhere to attach, so the flag alone adds nothing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NewsAdTmplMediaSimpleBinding(null, root);
    }

    public static NewsAdTmplMediaSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Works only on a view inflated from this layout, or the casts on the mapped slots can fail.
     */
    public static NewsAdTmplMediaSimpleBinding bind(View view) {
        return new NewsAdTmplMediaSimpleBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        // Asks for a rebind, though there are no expressions for it to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Constant false: there is no dirty state to report.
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
