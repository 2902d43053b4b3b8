/*
 * On a swipe-to-refresh gesture, marks the list as refreshing before notifying its load-more
 * listener. RefreshScrollListener checks that flag and starts no load-more while a refresh is
 * running.
 */
package app.pull.refresh.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pull.refresh.listener.LoadMoreListener;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshRecyclerView list;

    public RefreshListener(RefreshRecyclerView list) {
        this.list = list;
    }

    @Override
    public void onRefresh() {
        // Resetting hasMore lets load-more fire again after this refresh, even if an earlier page
        // had marked the end.
        list.hasMore = true;
        list.refreshing = true;

        LoadMoreListener listener = list.loadMoreListener;
        if (listener != null)
            listener.onRefresh();
    }

}
