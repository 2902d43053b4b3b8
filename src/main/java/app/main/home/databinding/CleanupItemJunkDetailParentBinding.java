/*
 * Binds one row of the junk detail list. bindItem stores a Subscription and requests a rebind.
 * executeBindings later copies the item's name into the name text and its visible flag into the
 * icon's selected state. The views come from a four-slot array filled through the view table.
 */
package app.main.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.Subscription;
import com.xuandroidaar.xrnctspark.R;

public class CleanupItemJunkDetailParentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.title, 2);
        // item_check_iv is the view stored in the icon field.
        sViewsWithIds.put(R.id.item_check_iv, 3);
    }

    public final TextView nameText;
    public final TextView title;
    public final ImageView icon;
    /**
     * Written by bindItem and read only in executeBindings.
     */
    private Subscription item;

    public CleanupItemJunkDetailParentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private CleanupItemJunkDetailParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
        this.title = (TextView) bindings[2];
        this.icon = (ImageView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only stores the item and schedules the work. The views change later, when executeBindings
     * runs.
     */
    public void bindItem(Subscription item) {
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
        // Copies the field into a local, so a bindItem call during this method cannot swap the
        // item between the two writes.
        Subscription item = this.item;
        // A null item leaves the views as they were.
        if (item != null) {
            nameText.setText(item.getName());
            // The icon's selected state follows the item's visibility flag. For example,
            // getVisible() true shows the selected state.
            icon.setSelected(item.getVisible());
        }
    }
}
