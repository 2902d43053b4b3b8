/*
 * Binds a junk-detail child row: it holds the row's five views and, on each rebind, sets the
 * select icon's selected state from the bound SceneBinding's checked flag. The public constructor
 * maps the layout's views into an array through the id table, and the private one casts slots 1 to
 * 5 into the fields. setItem stores the item and requests a rebind, which later runs
 * executeBindings; while no item is set, that pass changes nothing.
 */
package app.cleaner.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.SceneBinding;
import com.xuandroidaar.xrnctspark.R;

public class CleanupZenroRexBinding extends ViewDataBinding {

    /**
     * Maps each child view id to its slot in the array mapBindings fills; the slots must match the
     * casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.size_text, 4);
        sViewsWithIds.put(R.id.select_icon, 5);
    }

    public final ImageView appIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView sizeText;
    public final ImageView selectIcon;
    private SceneBinding item;

    public CleanupZenroRexBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 covers slots 0 to 5, one more than the highest slot in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private CleanupZenroRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appIcon = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.subtitleText = (TextView) bindings[3];
        this.sizeText = (TextView) bindings[4];
        this.selectIcon = (ImageView) bindings[5];
        // Tagging the root lets DataBindingUtil.getBinding return this object from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setItem(SceneBinding item) {
        this.item = item;
        requestRebind();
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
        SceneBinding item = this.item;
        if (item != null) {
            // Only the selected state is bound; the icon and the three text views are left for
            // callers to fill.
            selectIcon.setSelected(item.getChecked());
        }
    }
}
