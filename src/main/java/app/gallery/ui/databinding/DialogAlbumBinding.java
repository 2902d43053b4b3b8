/*
 * Binds the album dialog layout, exposing its LinearLayout root, a TextView and a RecyclerView as
 * final fields that are looked up once, at construction. mapBindings fills a three-slot array: the
 * root goes in slot 0 through its "_0" layout tag, and the views listed in sViewsWithIds go in the
 * other slots. The private constructor then casts each slot into its field. No variables or
 * observables are bound, so the dirty-flag methods only track whether the scheduled rebind has run
 * yet; that rebind does nothing but clear the flag.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xuandroidaar.xrnctspark.R;

public class DialogAlbumBinding extends ViewDataBinding {

    /**
     * Maps each child view id to its slot in the bindings array. The size passed to mapBindings
     * must be larger than the biggest slot here, so a highest slot of 2 needs a size of 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final LinearLayout rootView;
    public final TextView actionView;
    public final RecyclerView recyclerView;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public DialogAlbumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.actionView = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static DialogAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_album, parent, attachToParent);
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
