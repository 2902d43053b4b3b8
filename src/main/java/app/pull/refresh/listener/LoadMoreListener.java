/*
 * onRefresh fires on swipe-to-refresh, and onLoadMore fires when scrolling stops.
 */
package app.pull.refresh.listener;

/**
 * desc: 加载更多监听
 */
public interface LoadMoreListener {
    void onRefresh();

    void onLoadMore();
}
