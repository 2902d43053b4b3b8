/*
 * Data-binding class for a junk detail layout that holds a RecyclerView and a clean button and
 * binds no variables. The public constructor has ViewDataBinding.mapBindings walk the root's view
 * tree into an array using the id-to-index table, then the private constructor casts the mapped
 * slots into the fields. With no variables or observed fields, the rebind hooks have nothing to
 * do.
 */
package lib.cleanup.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xuandroidaar.xrnctspark.R;

public class JunkDetailBinding extends ViewDataBinding {

    /**
     * Slot 0 is left for the root; each id maps to the array slot the private constructor reads,
     * so an index changed here must match the cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.clean_button, 2);
    }

    public final RecyclerView recyclerView;
    public final TextView cleanButton;

    public JunkDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length, slot 0 plus the two ids; null means the layout has no include
        // bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private JunkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields; none are watched, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.cleanButton = (TextView) bindings[2];
        // Tagging the root with R.id.dataBinding lets the binding be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can be pending because the layout has no variables to bind.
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
