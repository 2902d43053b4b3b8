/*
 * Receives LiveCardPresenter's ad load outcome along with the loaded items.
 */
package app.livecard.presenter;

import java.util.List;

import app.core.base.MutableValue;

public interface AdLoadListener extends MutableValue{

    void onAdsLoaded(boolean success, List<Object> ads);

}
