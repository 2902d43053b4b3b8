package app.livecard.presenter;

import app.core.data.ItemBindingBase;
import app.core.request.AdRequestManager;

// The answer of one live card request: it keeps the result and, unless an ad is awaited, delivers it.
public class LiveCardAdCallback implements AdRequestManager.Callback {
    public final LiveCardPresenter presenter;
    public final boolean refresh;

    public LiveCardAdCallback(LiveCardPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(ItemBindingBase page) {
        presenter.openFirst = false;
        presenter.pendingAd = new LiveCardPresenter.AdResult(true, page);
        if (presenter.requestTag == null) {
            presenter.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onError(int code, String message) {
        presenter.pendingAd = new LiveCardPresenter.AdResult(false, new ItemBindingBase(null));
        presenter.handler.sendEmptyMessage(1);
    }
}
