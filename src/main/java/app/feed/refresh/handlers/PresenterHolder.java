/*
 * Wraps a ListPresenter as a LoadMoreCallback, keeping the presenter in a public final field.
 */
package app.feed.refresh.handlers;

import core.widget.list.loadmore.LoadMoreCallback;

public final class PresenterHolder implements LoadMoreCallback {
    public final ListPresenter presenter;

    public PresenterHolder(ListPresenter presenter) {
        this.presenter = presenter;
    }
}
