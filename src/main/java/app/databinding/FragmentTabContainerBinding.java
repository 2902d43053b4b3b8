package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

// Binding of fragment_tab_container: the tab page's top bar, its content container and its loading/message bar.
public class FragmentTabContainerBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_view, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tab_bar, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.message_view, 5);
    }

    public final View topBarView;
    public final FrameLayout container;
    public final View tabBar;
    public final View emptyView;
    public final TextView messageView;
    private long mDirtyFlags = -1;

    public FragmentTabContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentTabContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.topBarView = (View) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.tabBar = (View) bindings[3];
        this.emptyView = (View) bindings[4];
        this.messageView = (TextView) bindings[5];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentTabContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_tab_container, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentTabContainerBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
