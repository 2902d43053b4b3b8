/*
 * Fills the fields of ItemHeaderBaseBinding from a header layout: two TextScaleTextViews, an image
 * and a ConstraintLayout root. It binds no data, keeps no dirty flag and reports nothing pending,
 * so a rebind request runs an empty executeBindings.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;
import com.xuandroidaar.xrnctspark.R;

public class ItemHeaderBaseBindingImpl extends ItemHeaderBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
    }

    public ItemHeaderBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is passed on as the root, and indices 1 to 3 come from the ids
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemHeaderBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: title, image, subtitle, then root.
        // A view of another type at these indices fails the cast.
        super(bindingComponent, root, 0, (TextScaleTextView) bindings[1], (ImageView) bindings[2],
                (TextScaleTextView) bindings[3], (ConstraintLayout) bindings[0]);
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
