/*
 * Keeps typed references to the title, subtitle and image views of a layout, looked up once by id.
 * It binds no data, so its rebind hooks do nothing beyond requesting a rebind.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class NewsImageViews extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    public final TextView title;
    public final TextView subtitle;
    public final ImageView image;

    public NewsImageViews(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is not read, and title, subtitle and image take 1, 2 and 3 as set
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewsImageViews(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A layout without one of these ids leaves that field null instead of failing here.
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.image = (ImageView) bindings[3];
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables or dirty flags, so nothing can be pending.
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
