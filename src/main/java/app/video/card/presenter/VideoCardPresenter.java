/*
 * Turns a fetched page of video card items into a list mixed with ad placeholders and delivers it
 * to the widget callback, sometimes after waiting for the first ad. The response callback either
 * delivers at once or parks the response in pendingResult and schedules message 1 on a main-thread
 * handler. When an ad-ready event for groupId arrives, adListener sends message 1 early, and
 * handleMessage delivers the parked page. release is called before each delivery so the listener
 * and any queued timeout do not fire again. Ad spacing counters are fields, so they carry across
 * pages until a refresh resets them.
 */
package app.video.card.presenter;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dp.sdk.content.core.ad.AdManager;
import app.dp.sdk.content.core.ad.AdReporter;
import app.dp.sdk.content.core.ad.VideoCardItem;
import app.dp.sdk.content.core.adevent.AdReadyEvent;

import app.core.event.CardEvent;
import app.core.event.CardEventBus;
import app.core.event.CardEventListener;
import app.dp.sdk.content.core.model.EmptyScreenBinding;
import app.dp.sdk.content.core.model.NewsCardModel;
import app.dp.sdk.content.core.response.VideoCardResponse;
import app.dp.sdk.content.core.settings.EventBus;
import app.dp.sdk.content.core.util.CallbackHandler;
import app.ui.util.Logger;

public class VideoCardPresenter implements CallbackHandler.MessageListener {
    public DPWidgetVideoCardParams params;
    public IDPWidgetFactory.Callback callback;
    public String groupId;
    public int pageIndex;
    public String reqId;
    public boolean requesting = false;
    public boolean firstAdPending = true;
    public boolean nextAdPending = true;
    public int itemsSinceAd = 0;
    /**
     * Starts at -1 and rises by one for every item and every placeholder, so it is the zero-based
     * index of the last entry handed out across all pages; it is reported with fill failures.
     */
    public int position = -1;
    public VideoCardItem adModel;
    public VideoCardItem adSource;
    public CallbackHandler handler = new CallbackHandler(Looper.getMainLooper(), this);
    public PendingResult pendingResult;
    public boolean loading = true;
    public CardEventListener adListener = new CardEventListener() {
        @Override
        public void onEvent(CardEvent obj) {
            if (obj instanceof AdReadyEvent) {
                AdReadyEvent e = (AdReadyEvent) obj;
                // Only an event whose id matches this presenter's groupId counts. The timeout is
                // cancelled, the listener unregisters so later events are ignored, and message 1
                // is sent at once.
                if (groupId != null && groupId.equals(e.id)) {
                    handler.removeMessages(1);
                    CardEventBus bus = CardEventBus.getInstance();
                    try {
                        bus.listeners.remove(this);
                    } catch (Throwable ignored) {
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    public static void release(VideoCardPresenter presenter) {
        CardEventBus bus = CardEventBus.getInstance();
        CardEventListener listener = presenter.adListener;
        try {
            bus.listeners.remove(listener);
        } catch (Throwable ignored) {
        }
        presenter.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            handler.removeMessages(1);
            requesting = false;
            if (pendingResult != null) {
                Logger.log("VideoCardPresenter", "video card msg: first ad come", null);
                if (callback != null) {
                    release(this);
                    callback.onSuccess(new SearchResultsViewModel(new ArrayList<>(pendingResult.response.getItems()), insertAds(filterValid(pendingResult.response.getItems())), params, pageIndex, adModel, reqId));
                }
                // The parked page is cleared even when no callback is set, so it is dropped rather
                // than delivered later.
                pendingResult = null;
            }
        }
    }

    /**
     * Returns a new list without null or invalid items; a null or empty input is returned as is,
     * not copied.
     */
    public final List<NewsCardModel> filterValid(List<NewsCardModel> items) {
        if (items != null && !items.isEmpty()) {
            List<NewsCardModel> result = new ArrayList<>();
            for (NewsCardModel item : items) {
                if (item != null && !item.isInvalid()) {
                    result.add(item);
                }
            }
            return result;
        }
        return items;
    }

    /**
     * Places an EmptyScreenBinding placeholder just ahead of the item at which each ad slot falls,
     * but only if the ad manager has an ad for the running match index, which restarts at 0 on
     * every call. With firstAdPosition 3, followAdPosition 4 and followAdSeparation 5, ten items
     * become i1 i2 AD i3 i4 i5 AD i6 i7 i8 i9 AD i10. A failed slot still clears its pending flag
     * but does not reset itemsSinceAd. In the repeating stage, each later item therefore retries
     * and reports another failure.
     */
    public final List<Object> insertAds(List<NewsCardModel> items) {
        if (items == null) {
            return null;
        }

        int firstAdPosition = EventBus.getInstance().config.firstAdPosition;
        int followAdSeparation = EventBus.getInstance().config.followAdSeparation;
        int followAdPosition = EventBus.getInstance().config.followAdPosition;
        List<Object> result = new ArrayList<>();
        int matchedAdCount = 0;
        for (NewsCardModel obj : items) {
            itemsSinceAd++;
            position++;
            if (firstAdPending && itemsSinceAd >= firstAdPosition) {
                firstAdPending = false;
                if (AdManager.getInstance().hasAd(adModel, matchedAdCount)) {
                    ++matchedAdCount;
                    itemsSinceAd = 0;
                    position++;
                    result.add(new EmptyScreenBinding());
                } else {
                    reportAdFillFail(firstAdPosition, followAdSeparation, followAdPosition);
                }
            } else if (!firstAdPending && nextAdPending && itemsSinceAd >= followAdPosition - 1) {
                nextAdPending = false;
                if (AdManager.getInstance().hasAd(adModel, matchedAdCount)) {
                    ++matchedAdCount;
                    itemsSinceAd = 0;
                    position++;
                    result.add(new EmptyScreenBinding());
                } else {
                    reportAdFillFail(firstAdPosition, followAdSeparation, followAdPosition);
                }
            } else if (!firstAdPending && !nextAdPending && itemsSinceAd >= followAdSeparation - 1) {
                if (AdManager.getInstance().hasAd(adModel, matchedAdCount)) {
                    ++matchedAdCount;
                    itemsSinceAd = 0;
                    position++;
                    result.add(new EmptyScreenBinding());
                } else {
                    reportAdFillFail(firstAdPosition, followAdSeparation, followAdPosition);
                }
            }

            result.add(obj);
        }

        return result;
    }

    /**
     * The failure always goes to AdReporter with the current position. The host's ad listener
     * hears of it only when params, its ad listener and adModel are all present.
     */
    public final void reportAdFillFail(int firstAdPosition, int followAdSeparation, int followAdPosition) {
        AdReporter.getInstance().onFillFail(adModel, firstAdPosition, followAdSeparation, followAdPosition, position);
        if (params != null && params.mAdListener != null && adModel != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", adModel.adId);
            map.put("ad_first_pos", firstAdPosition);
            map.put("ad_follow_sep", followAdSeparation);
            map.put("ad_follow_pos", followAdPosition);
            params.mAdListener.onDPAdFillFail(map);
        }
    }

    /**
     * Holds a response parked while waiting for the first ad; only the response is kept.
     */
    public static class PendingResult {
        public VideoCardResponse response;

        public PendingResult(boolean refresh, VideoCardResponse response) {
            this.response = response;
        }
    }
}
