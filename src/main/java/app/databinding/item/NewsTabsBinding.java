/*
 * Holds the tab bar, ViewPager, loading view and an empty screen of a tabbed page, looked up by id
 * when built. The empty screen's layout and retry view are grouped in EmptyScreen so callers can
 * pass them around together. No data is bound, so the rebind methods do nothing of their own.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xuandroidaar.xrnctspark.R;

public class NewsTabsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.retry_view, 5);
    }
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View loadingView;
    public final EmptyScreen emptyScreen;

    // The included empty screen: its layout and its retry button.
    public static final class EmptyScreen {
        public final View emptyLayout;
        public final View retryView;

        EmptyScreen(View emptyLayout, View retryView) {
            this.emptyLayout = emptyLayout;
            this.retryView = retryView;
        }
    }

    public NewsTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is unread, and 1 to 5 match the five ids, with empty_layout and
        // retry_view at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NewsTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.loadingView = (View) bindings[3];
        // Both EmptyScreen views come from the same bindings array, so retry_view is found
        // wherever it sits under the root, not only inside empty_layout.
        this.emptyScreen = new EmptyScreen((View) bindings[4], (View) bindings[5]);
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
