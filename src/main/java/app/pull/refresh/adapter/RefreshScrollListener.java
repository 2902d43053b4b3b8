/*
 * Starts a load-more when scrolling stops, reading flags that RefreshRecyclerView shares with
 * RefreshListener. onScrolled does nothing, so only the change to the idle state counts.
 */
package app.pull.refresh.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

public class RefreshScrollListener extends RecyclerView.OnScrollListener {

    public final RefreshRecyclerView list;

    public RefreshScrollListener(RefreshRecyclerView list) {
        this.list = list;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // load more once scrolling has stopped
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // This stays false when the list has no recycler view or adapter, so load-more is then
            // skipped rather than failing.
            boolean canRequestMore = false;
            if (list.recyclerView !=null) {
                SimpleBaseAdapter adapter = list.getAdapter();
                if (adapter != null) {
                    canRequestMore = adapter.loadMoreEnabled;
                }
            }

            // All five conditions must hold: a listener exists, the adapter allows load-more, no
            // load-more or refresh is running, and more data remains. For example, while a swipe
            // refresh has set refreshing to true, stopping a scroll triggers nothing.
            if (list.loadMoreListener != null
                    && canRequestMore
                    && !list.loadingMore
                    && !list.refreshing
                    && list.hasMore
            ) {
                list.loadMoreListener.onLoadMore();
            }
        }
    }
}
