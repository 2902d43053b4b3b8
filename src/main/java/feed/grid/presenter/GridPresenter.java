/*
 * Loads pages of grid feed items, inserts ad placeholder entries into them and passes the combined
 * list to the bound callback, while reporting request and ad-fill results to the host's listeners.
 * requestData sends a feed request. On success the page is delivered at once, or, while the first
 * ad is still missing, parked in pendingResult until message 1 reaches the main-thread handler,
 * either after the ad wait time plus 500 ms or sooner when adLoadListener sees an event for the
 * current ad id. insertAds keeps its counters across pages, so placement continues where the
 * previous page stopped until a refresh resets it. setCallback registers the listener, and
 * onDestroy removes it and drops queued messages.
 */
package feed.grid.presenter;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.text.helper.StringHelper;
import app.sdk.content.core.impl.ad.ActivityModel;
import app.sdk.content.core.impl.ad.AdStatsReporter;
import app.sdk.content.core.impl.ad.BaseController;
import app.sdk.content.core.impl.ad.VideoCardItem;
import app.sdk.content.core.impl.base.FragmentScenesBinding;
import app.sdk.content.core.impl.base.FragmentScenesPreBinding;
import app.sdk.content.core.impl.base.MutableValue;

import app.core.event.CardEvent;
import app.core.event.CardEventBus;
import app.core.event.CardEventListener;
import app.sdk.content.core.impl.event.DialogResultCallback;
import app.sdk.content.core.impl.model.AuthorInfo;
import app.sdk.content.core.impl.model.EmptyScreenBinding;
import app.sdk.content.core.impl.model.NewsCardModel;
import app.dp.sdk.content.core.net.ErrorCodes;
import app.sdk.content.core.impl.net.RequestCallback;
import app.sdk.content.core.impl.net.RequestManager;
import app.sdk.content.core.impl.request.FeedRequest;
import app.sdk.content.core.impl.response.GridResponse;
import app.sdk.content.core.impl.settings.EventBus;
import app.sdk.content.core.impl.util.CallbackHandler;
import app.ui.util.Logger;

/**
 * Implements MessageCallback so that the handler built in the constructor routes its messages back
 * to handleMessage.
 */
public class GridPresenter extends FragmentScenesPreBinding implements CallbackHandler.MessageCallback, FragmentScenesBinding {
    /**
     * Set while a request is in flight or while its page is parked waiting for the first ad;
     * requestData returns early whenever it is true.
     */
    public boolean loading = false;
    /**
     * True until the first ad slot has been tried; a refresh sets it back to true.
     */
    public boolean firstAdPending = true;
    /**
     * Page held back until the first ad is available; null when nothing is waiting.
     */
    public PendingResponse pendingResult;
    public String channel;
    public CallbackHandler handler;
    /**
     * Makes the next request an open request whatever the refresh flag says; cleared on the first
     * successful response.
     */
    public boolean firstLoad = true;
    /**
     * Feed items counted since the last placed placeholder, compared in insertAds against the
     * configured positions.
     */
    public int itemsSinceAd = 0;
    /**
     * True until the second ad slot, driven by followAdPos, has been tried.
     */
    public boolean followAdPending = true;
    public VideoCardItem adData;
    /**
     * Ad id that an incoming DialogResultCallback must match to release a parked page; set by
     * setAdData.
     */
    public String requestId;
    /**
     * Index of the last entry in the combined list of items and placeholders; starting at -1 makes
     * the first item index 0.
     */
    public int itemIndex = -1;
    public DPWidgetGridParams gridParams;

    public GridPresenter() {
        // Bound to the main looper, so handleMessage and the delayed delivery run on the main
        // thread.
        handler = new CallbackHandler(Looper.getMainLooper(), this);
    }

    /**
     * Cuts the wait for the first ad short: a matching event cancels the pending timeout and posts
     * message 1 at once.
     */
    public CardEventListener adLoadListener = new CardEventListener() {
        @Override
        public void onEvent(CardEvent event) {
            if (event instanceof DialogResultCallback) {
                DialogResultCallback dismiss = (DialogResultCallback) event;
                if (requestId != null && requestId.equals(dismiss.adId)) {
                    // Drops the delayed timeout message so that only the immediate message sent
                    // below triggers delivery.
                    handler.removeMessages(1);
                    CardEventBus eventBus = CardEventBus.getInstance();
                    try {
                        // Here this is the anonymous listener, so it unregisters itself after one
                        // match.
                        eventBus.listeners.remove(this);
                    } catch (Throwable e) {
                        // failures while unregistering are ignored
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // With callback null, a response that arrives later finds no target and delivers nothing.
        callback = null;
        CardEventBus eventBus = CardEventBus.getInstance();
        try {
            eventBus.listeners.remove(adLoadListener);
        } catch (Throwable e) {
            // failures while unregistering are ignored
        }
        // Passing null removes every queued message, so a parked page is never delivered after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sends the failure to the stats reporter with the current itemIndex, and to the host ad
     * listener only when gridParams, its ad listener and adData are all present.
     */
    public final void reportAdFillFail(int firstAdPos, int followAdSep, int followAdPos) {
        AdStatsReporter.getInstance().reportFillFail(adData, firstAdPos, followAdSep, followAdPos, itemIndex);
        if (gridParams != null && gridParams.mAdListener != null && adData != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", adData.adId);
            map.put("ad_first_pos", firstAdPos);
            map.put("ad_follow_sep", followAdSep);
            map.put("ad_follow_pos", followAdPos);
            gridParams.mAdListener.onDPAdFillFail(map);
        }
    }

    /**
     * Returns null for null input; otherwise a new list with EmptyScreenBinding placeholders
     * placed before chosen items. With firstPos 3 and followPos 3, items e1 to e5 become e1, e2,
     * ad, e3, e4, ad, e5. The item that triggers a placeholder is appended after the counter reset
     * and is not counted, which is why the later thresholds subtract one.
     */
    public final List<Object> insertAds(List<NewsCardModel> elements) {
        if (elements == null) {
            return null;
        }
        int firstAdPos = EventBus.getInstance().gridAd.firstPos;
        int followAdSep = EventBus.getInstance().gridAd.followSep;
        int followAdPos = EventBus.getInstance().gridAd.followPos;
        // Card style 2 reads the alternate set of positions.
        if (gridParams != null && gridParams.mCardStyle == 2) {
            firstAdPos = EventBus.getInstance().gridAd.altFirstPos;
            followAdSep = EventBus.getInstance().gridAd.altFollowSep;
            followAdPos = EventBus.getInstance().gridAd.altFollowPos;
        }
        List<Object> result = new ArrayList<>();
        // Counts only the placeholders placed in this call, and is passed to hasAd.
        int adCount = 0;
        for (NewsCardModel element : elements) {
            itemsSinceAd++;
            itemIndex++;
            // The first slot is tried once: firstAdPending clears even when no ad is available,
            // and itemsSinceAd is then not reset, so the follow-slot check can fire on a later
            // item.
            if (firstAdPending && itemsSinceAd >= firstAdPos) {
                firstAdPending = false;
                if (ActivityModel.getInstance().hasAd(adData, adCount)) {
                    itemsSinceAd = 0;
                    result.add(new EmptyScreenBinding());
                    adCount++;
                    // The placeholder also takes an index, so itemIndex stays aligned with
                    // positions in the returned list.
                    itemIndex++;
                } else {
                    reportAdFillFail(firstAdPos, followAdSep, followAdPos);
                }
            } else if (!firstAdPending && followAdPending && itemsSinceAd >= (followAdPos - 1)) {
                followAdPending = false;
                if (ActivityModel.getInstance().hasAd(adData, adCount)) {
                    itemsSinceAd = 0;
                    result.add(new EmptyScreenBinding());
                    adCount++;
                    itemIndex++;
                } else {
                    reportAdFillFail(firstAdPos, followAdSep, followAdPos);
                }
            } else if (!firstAdPending && !followAdPending && itemsSinceAd >= (followAdSep - 1)) {
                if (ActivityModel.getInstance().hasAd(adData, adCount)) {
                    itemsSinceAd = 0;
                    result.add(new EmptyScreenBinding());
                    adCount++;
                    itemIndex++;
                } else {
                    reportAdFillFail(firstAdPos, followAdSep, followAdPos);
                }
            }
            // Every input item is kept, placed after any placeholder added for it.
            result.add(element);
        }
        return result;
    }

    @Override
    public void setCallback(MutableValue value) {
        // The callback must be an AdTmplMediaPBinding; each later delivery casts it back to that
        // type.
        callback = (AdTmplMediaPBinding) value;
        CardEventBus.getInstance().register(adLoadListener);
    }

    /**
     * Ignored while loading. Needs gridParams set, because mScene is read from it directly.
     * firstLoad takes precedence, so the first call sends open even when refresh is true.
     */
    public final void requestData(boolean refresh, boolean show, boolean loadmore) {
        if (loading) {
            return;
        }
        loading = true;
        if (gridParams != null && gridParams.mListener != null) {
            gridParams.mListener.onDPRequestStart(null);
            Logger.debug("GridPresenter", "onDPRequestStart", null);
        }
        String requestType;
        if (firstLoad) {
            requestType = "open";
        } else if (refresh) {
            requestType = "refresh";
        } else {
            requestType = "loadmore";
        }
        RequestManager requestManager = RequestManager.getInstance();
        FeedRequest request = FeedRequest.create();
        request.action = requestType;
        request.scene = gridParams.mScene;
        request.channel = channel;
        // show is sent as the string 1 or 0.
        request.show = show ? "1" : "0";
        requestManager.request(new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                GridResponse gridResponse = (GridResponse) response;
                firstLoad = false;
                Logger.debug("GridPresenter",
                        StringHelper.builderWith("grid response: ").append(gridResponse.getFeeds().size()).toString(), null);

                // A refresh restarts ad placement from the first slot and discards any page still
                // waiting.
                if (refresh) {
                    firstAdPending = true;
                    followAdPending = true;
                    itemsSinceAd = 0;
                    pendingResult = null;
                }

                // wait for the first ad before delivering the feed
                if (firstAdPending && !ActivityModel.getInstance().hasAd(adData, 0)) {
                    // When hasAd at index 0 fails, the page is parked and loading stays true,
                    // which blocks new requests until handleMessage runs, either getAdWaitTime()
                    // plus 500 ms later or earlier through adLoadListener.
                    pendingResult = new PendingResponse(refresh, loadmore, gridResponse);
                    handler.sendEmptyMessageDelayed(1, BaseController.getInstance().getAdWaitTime() + 500L);
                } else {
                    // The first ad is already available, so the listener is no longer needed and
                    // the page is delivered at once.
                    CardEventBus eventBus = CardEventBus.getInstance();
                    try {
                        eventBus.listeners.remove(adLoadListener);
                    } catch (Throwable e) {
                        // failures while unregistering are ignored
                    }
                    loading = false;
                    if (callback != null) {
                        ((AdTmplMediaPBinding) callback).onLoaded(0, refresh, loadmore,
                                insertAds(gridResponse.getFeeds()));
                    }
                }

                // 给到小视频数据
                if (gridParams != null && gridParams.mListener != null) {
                    // Host reporting runs whether the page was delivered or parked above, so
                    // onDPRequestSuccess can fire before the grid receives its items.
                    List<NewsCardModel> data = gridResponse.getFeeds();
                    if (data.isEmpty()) {
                        // An empty page is reported to the host as a failure with code -3.
                        gridParams.mListener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
                        StringHelper.appendErrorAndLog(-3,
                                new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "GridPresenter", null);
                    } else {
                        ArrayList<Map<String, Object>> resultData = new ArrayList<>();
                        // One map is created before the loop. putAndCollect receives it together
                        // with the cover list and resultData, and its return value becomes the map
                        // that the next item writes into.
                        HashMap<String, Object> map = new HashMap<>();
                        for (NewsCardModel item : data) {
                            map.put("req_id", gridResponse.reqId);
                            map.put("group_id", item.groupId);
                            map.put("video_size",
                                    StringHelper.putAndGetVideoSize(map, "title", item.title, item, "video_duration"));
                            map.put("category", item.category);
                            AuthorInfo author = item.author;
                            if (author != null) {
                                // author_name is set only when the item has an author.
                                map.put("author_name", author.name);
                            }
                            map.put("content_type", item.getContentType());
                            map.put("is_stick", item.stick);
                            map = StringHelper.putAndCollect(map, "cover_list", item.coverList, resultData, map);
                        }
                        gridParams.mListener.onDPRequestSuccess(resultData);
                        StringBuilder builder;
                        // The loop step is the value appendLogAndAdd returns for i and 1. builder
                        // is assigned in the body, which always runs before the step reads it.
                        for (int i = 0; i < resultData.size(); i = StringHelper.appendLogAndAdd(resultData.get(i),
                                builder, "GridPresenter", null, i, 1)) {
                            builder = StringHelper.joinToBuilder("onDPRequestSuccess i = ", i, ", map = ");
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String message, Object response) {
                GridResponse gridResponse = (GridResponse) response;
                StringHelper.appendAndLog(message, StringHelper.joinToBuilder("grid error: ", code, ", "),
                        "GridPresenter", null);
                // Every error releases the loading guard and passes the callback a null list along
                // with the error code.
                loading = false;
                if (callback != null) {
                    ((AdTmplMediaPBinding) callback).onLoaded(code, refresh, loadmore, null);
                }
                // 结果回调
                if (gridParams != null && gridParams.mListener != null) {
                    // req_id reaches the host only when the error carries a response object.
                    if (gridResponse == null) {
                        gridParams.mListener.onDPRequestFail(code, message, null);
                        Logger.debug("GridPresenter", StringHelper.appendToString(new StringBuilder()
                                .append("onDPRequestFail: code = "), code, ", msg = ", message), null);
                    } else {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("req_id", gridResponse.reqId);
                        gridParams.mListener.onDPRequestFail(code, message, map);
                        StringBuilder builder = new StringBuilder();
                        builder.append("onDPRequestFail: code = ");
                        StringHelper.appendParts(builder, code, ", msg = ", message, ", map = ");
                        StringHelper.appendMapAndLog(map, builder, "GridPresenter", null);
                    }
                }
            }
        }, request, null);
    }

    /**
     * first is forwarded as the show flag, and loadmore is false.
     */
    public void refresh(boolean first) {
        requestData(true, first, false);
    }

    public void setAdData(VideoCardItem data) {
        adData = data;
        // A null argument clears adData but leaves requestId at its previous value.
        if (data != null) {
            this.requestId = data.adId;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Removes any other queued message 1, so a parked page is delivered only once.
            handler.removeMessages(1);
            // loading is cleared only when a page is held.
            if (pendingResult != null) {
                loading = false;
            }
            // insertAds runs here with firstAdPending still true, so the first slot is tried now.
            // With no callback, loading is still cleared but the page stays in pendingResult.
            if (callback != null && pendingResult != null) {
                Logger.debug("GridPresenter", "FeedApi.onApiSuccess: first ad come", null);
                ((AdTmplMediaPBinding) callback).onLoaded(0, pendingResult.isRefresh, pendingResult.isLoadMore,
                        insertAds(pendingResult.response.getFeeds()));
                // Cleared after delivery so that a repeated message 1 finds nothing to send.
                pendingResult = null;
            }
        }
    }

    /**
     * Holds one successful response and the flags it was requested with until handleMessage
     * delivers it.
     */
    public static class PendingResponse {
        public boolean isRefresh;
        public boolean isLoadMore;
        public GridResponse response;

        public PendingResponse(boolean refresh, boolean loadmore, GridResponse data) {
            isRefresh = refresh;
            isLoadMore = loadmore;
            response = data;
        }
    }
}
