/*
 * Binds the recycle layout, which includes a title bar. mapBindings fills a 6-slot array with the
 * root first, then the five ids in sViewsWithIds; the include's root is wrapped in its own binding
 * rather than cast. Invalidation, the pending check and executing bindings each pass on to appBar,
 * so the title bar rebinds along with this binding.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.open.container.databinding.OpenIncludeTitleBarBinding;
import com.open.container.databinding.OpenIncludeTitleBarBindingImpl;
import com.xuandroidaar.xrnctspark.R;

public class ActivityRecycledBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0, the root, isn't listed.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.clear_button, 3);
        sViewsWithIds.put(R.id.show_list_button, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
    }

    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView clearButton;
    public final TextView showListButton;
    public final OpenIncludeTitleBarBinding appBar;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityRecycledBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityRecycledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.clearButton = (TextView) bindings[3];
        this.showListButton = (TextView) bindings[4];
        // appBar is a binding over the included view, not the view itself.
        this.appBar = new OpenIncludeTitleBarBindingImpl(bindingComponent, (View) bindings[5]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivityRecycledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_activity_recycled, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // One call marks both this binding and the title bar for rebinding.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still counts as pending while only the title bar has work left.
        return appBar.hasPendingBindings();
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
        // Runs the title bar's pending bindings as part of this binding's pass.
        appBar.executePendingBindings();
    }
}
