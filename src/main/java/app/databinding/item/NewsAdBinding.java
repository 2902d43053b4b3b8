/*
 * Finds six views of an item layout by id once, in the constructor, and keeps them as typed
 * fields. Nothing is bound to them: invalidateAll only requests a rebind, hasPendingBindings is
 * always false and executeBindings does nothing.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class NewsAdBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set here are the indices the constructor casts. avatar_view is 2 and is
        // read as ImageView, so swapping two numbers would hand a view to the wrong field or throw
        // ClassCastException.
        sViewsWithIds.put(R.id.subtitle_text, 1);
        sViewsWithIds.put(R.id.avatar_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.action_button, 5);
        sViewsWithIds.put(R.id.footer_text, 6);
    }
    public final TextView subtitleText;
    public final ImageView avatarView;
    public final TextView titleText;
    public final ImageView imageView;
    public final TextView actionButton;
    public final TextView footerText;

    public NewsAdBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 is unread, and 1 to 6 are for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NewsAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.subtitleText = (TextView) bindings[1];
        this.avatarView = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.imageView = (ImageView) bindings[4];
        this.actionButton = (TextView) bindings[5];
        this.footerText = (TextView) bindings[6];
        // Tagging the root lets DataBindingUtil.getBinding find this object again from that view.
        root.setTag(R.id.dataBinding, this);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
