/*
 * Connects the swipe-to-refresh gesture to the list presenter, so every pull-down on the
 * SwipeRefreshLayout calls presenter.refresh().
 */
package app.feed.refresh.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ListPresenter presenter;

    public RefreshListener(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRefresh() {
        ListPresenter presenter = this.presenter;
        ListPresenter.Companion companion = ListPresenter.Companion;
        presenter.refresh();
    }
}
