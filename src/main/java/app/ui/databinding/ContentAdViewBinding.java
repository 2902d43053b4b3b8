package app.ui.databinding;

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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

<<<<<<< ours
public class ContentAdViewBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.media_container, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.cta, 6);
    }

    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final TextView title;
    public final TextView body;
    public final FrameLayout mediaContainer;
    public final ImageView image;
    public final TextView cta;

    public ContentAdViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ContentAdViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.body = (TextView) bindings[3];
        this.mediaContainer = (FrameLayout) bindings[4];
        this.image = (ImageView) bindings[5];
        this.cta = (TextView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ContentAdViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_ad_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ContentAdViewBinding(null, root);
    }

    public static ContentAdViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentAdViewBinding bind(View view) {
        return new ContentAdViewBinding(null, view);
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
=======
public abstract class ContentAdViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView cta;

    protected ContentAdViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, FrameLayout mediaContainer, ImageView icon, TextView title, TextView body, TextView cta) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.mediaContainer = mediaContainer;
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.cta = cta;
    }

    @NonNull
    public static ContentAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.es_content_ad_view, root, attachToRoot, null);
>>>>>>> theirs
    }
}
