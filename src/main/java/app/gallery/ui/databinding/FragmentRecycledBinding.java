/*
 * Binds the recycled fragment layout. It exposes a header LinearLayout with title, bar-title and
 * selection-count texts, a select-all view, an empty-state FrameLayout and LinearLayout, a
 * RecyclerView and a footer view. mapBindings fills a ten-slot array (the root plus nine mapped
 * ids), and the private constructor casts each slot into its field. The checkbox field is not
 * looked up on its own; it points at the same object as selectAllView. No expressions are bound,
 * so the rebind methods only manage one dirty flag.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xuandroidaar.xrnctspark.R;

public class FragmentRecycledBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.bar_title_text, 3);
        sViewsWithIds.put(R.id.selection_count, 4);
        sViewsWithIds.put(R.id.select_all_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.footer_view, 9);
    }

    public final LinearLayout rootView;
    public final LinearLayout headerView;
    public final TextView titleText;
    public final TextView barTitleText;
    public final TextView selectionCount;
    public final View selectAllView;
    public final FrameLayout emptyView;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final View footerView;
    /**
     * Holds the same object as selectAllView, set in the constructor, so code can reach that view
     * under either name.
     */
    public final View checkbox;
    private long mDirtyFlags = -1;

    public FragmentRecycledBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 for the root and slots 1 to 9 for the ids above. Adding an id at slot
        // 10 would require raising this count to 11, or mapBindings would index past the end of
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentRecycledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.headerView = (LinearLayout) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.barTitleText = (TextView) bindings[3];
        this.selectionCount = (TextView) bindings[4];
        this.selectAllView = (View) bindings[5];
        this.emptyView = (FrameLayout) bindings[6];
        this.recyclerView = (RecyclerView) bindings[7];
        this.emptyLayout = (LinearLayout) bindings[8];
        this.footerView = (View) bindings[9];
        // Aliases instead of looking up, so both fields always refer to one view and sViewsWithIds
        // needs no extra id.
        this.checkbox = this.selectAllView;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentRecycledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_fragment_recycled, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
