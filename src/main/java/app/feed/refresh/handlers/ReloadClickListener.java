/*
 * Click handler that reloads the list: any click on the view it is attached to calls
 * presenter.refresh(), the same call the swipe gesture makes.
 */
package app.feed.refresh.handlers;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final ListPresenter presenter;

    public ReloadClickListener(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        ListPresenter presenter = this.presenter;
        ListPresenter.Companion companion = ListPresenter.Companion;
        presenter.refresh();
    }
}
