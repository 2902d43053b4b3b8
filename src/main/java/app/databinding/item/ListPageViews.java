/*
 * Holds the refresh layout, RecyclerView and empty view of news_fragment_news_list, with the empty
 * view wrapped in a small EmptyState holder. It inflates the layout with a plain LayoutInflater
 * rather than DataBindingUtil and then maps the views itself. No data is bound.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xuandroidaar.xrnctspark.R;

public class ListPageViews extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final EmptyState emptyState;

    public static final class EmptyState {
        public final View emptyView;

        EmptyState(View emptyView) {
            this.emptyView = emptyView;
        }
    }

    public ListPageViews(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListPageViews(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refreshLayout = (XSwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        // EmptyState only wraps the view. A missing empty_view gives an EmptyState whose emptyView
        // is null.
        this.emptyState = new EmptyState((View) bindings[3]);
        root.setTag(R.id.dataBinding, this);
    }

    public static ListPageViews inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.news_fragment_news_list, root, attachToRoot);
        // With attachToRoot true, inflate returns the parent, so the new view is taken as the
        // parent's last child. For example, a parent with two children before inflating has three
        // after, and index 2 is picked. root must then be non-null.
        return new ListPageViews(null, attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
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
