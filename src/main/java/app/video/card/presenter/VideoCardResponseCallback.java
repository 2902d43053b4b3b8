/*
 * Turns the result of a video card request into calls on a widget callback and on an optional
 * request listener, while updating shared request and ad state on the presenter. A non-empty
 * response is either passed on at once or stored on the presenter and a delayed handler message is
 * scheduled. This happens when the first ad is still pending and the ad manager has no ad at index
 * 0. A failure clears the presenter's request state and passes the code and message to both
 * receivers.
 */
package app.video.card.presenter;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dp.sdk.content.core.ad.AdManager;
import app.dp.sdk.content.core.ad.AdWaitConfig;
import app.dp.sdk.content.core.model.AuthorInfo;
import app.dp.sdk.content.core.model.NewsCardModel;
import app.dp.sdk.content.core.net.ErrorCodes;
import app.dp.sdk.content.core.net.RequestCallback;
import app.dp.sdk.content.core.response.VideoCardResponse;
import app.ui.util.Logger;
import app.tools.outline.support.OutlineSupport;

public class VideoCardResponseCallback implements RequestCallback {
    /**
     * Presenter whose loading, requesting, ad and pending-result fields this callback reads and
     * writes.
     */
    public final VideoCardPresenter presenter;
    public final IDPWidgetFactory.Callback callback;
    /**
     * When true, a response starts a new list and resets the presenter's ad-tracking state before
     * delivery.
     */
    public final boolean refresh;
    public final int position;

    public  VideoCardResponseCallback(VideoCardPresenter presenter, IDPWidgetFactory.Callback callback, boolean refresh, int position) {
        this.presenter = presenter;
        this.callback = callback;
        this.refresh = refresh;
        this.position = position;
    }

    @Override
    public void onResponse(Object obj) {
        // The cast assumes the request always delivers a VideoCardResponse; any other type throws
        // ClassCastException here.
        VideoCardResponse response = (VideoCardResponse) obj;
        // Cleared on every response, whether or not it holds items.
        presenter.loading = false;
        List<NewsCardModel> result = response.getItems();
        Logger.log("VideoCardPresenter", "video card response: " + result.size(), null);
        // An empty list is reported to the callback as code -3 with its ErrorCodes message, and
        // the listener block below is skipped.
        if (result.size() == 0) {
            callback.onError(-3, ErrorCodes.getMessage(-3));
        } else {
            if (refresh) {
                // A refresh reopens the first and next ad slots, zeroes the item-since-ad counter
                // and drops any result still held back.
                presenter.firstAdPending = true;
                presenter.nextAdPending = true;
                presenter.itemsSinceAd = 0;
                presenter.pendingResult = null;
            }

            // hold the result back until the first ad is ready or the wait time is over
            if (presenter.firstAdPending && !AdManager.getInstance().hasAd(presenter.adModel, 0)) {
                presenter.pendingResult = new VideoCardPresenter.PendingResult(refresh, response);
                // The delay is the ad wait time plus 500 ms, so a wait time of 3000 ms schedules
                // message 1 after 3500 ms; requesting stays set meanwhile.
                presenter.handler.sendEmptyMessageDelayed(1, AdWaitConfig.getInstance().getWaitTime() + 500L);
            } else {
                VideoCardPresenter.release(presenter);
                presenter.requesting = false;
                // The callback receives a copy of the raw items alongside the valid items with ads
                // inserted.
                callback.onSuccess(new SearchResultsViewModel(new ArrayList<>(result), presenter.insertAds(presenter.filterValid(result)), presenter.params, position, presenter.adModel, presenter
                        .reqId));
            }

            // Runs in both branches above, so the listener receives the data even while delivery
            // to the callback is held back.
            if (presenter.params != null && presenter.params.mListener != null) {
                List<NewsCardModel> list = response.getItems();
                if (list.isEmpty()) {
                    presenter.params.mListener.onDPRequestFail(-3, ErrorCodes.getMessage(-3), null);
                    OutlineSupport.appendAndLog(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "),
                            "VideoCardPresenter", null);
                } else {
                    ArrayList<Map<String, Object>> dataList = new ArrayList<>();
                    HashMap map = new HashMap<>();
                    for (NewsCardModel news : list) {
                        map.put("req_id", response.reqId);
                        map.put("group_id", news.groupId);
                        map.put("video_size",
                                OutlineSupport.putTitleAndDuration(map, "title", news.title, news, "video_duration"));
                        map.put("category", news.category);
                        AuthorInfo author = news.author;
                        if (author != null) {
                            map.put("author_name", author.name);
                        }
                        map.put("content_type", news.getContentType());
                        map.put("is_stick", news.isStick);
                        map = OutlineSupport.putAndCollect(map, "cover_list", news.coverList, dataList, map);
                    }
                    // The listener receives the collected list before each entry is logged with
                    // its index.
                    presenter.params.mListener.onDPRequestSuccess(dataList);
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> m = dataList.get(i);
                        Logger.log("VideoCardPresenter", "onDPRequestSuccess i = " + i + ", map = " + m, null);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(int code, String msg, Object obj) {
        VideoCardResponse response = (VideoCardResponse) obj;
        Logger.log("VideoCardPresenter", "video card error: " + code + ", " + msg, null);
        // Request state is cleared and the callback notified before the listener, whether or not a
        // response object came with the failure.
        presenter.requesting = false;
        VideoCardPresenter.release(presenter);
        callback.onError(code, msg);

        if (presenter.params != null && presenter.params.mListener != null) {
            // Without a response there is no request id to report, so the listener gets null
            // instead of a map holding req_id.
            if (response == null) {
                presenter.params.mListener.onDPRequestFail(code, msg, null);
                Logger.log("VideoCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg, null);
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("req_id", response.reqId);
                presenter.params.mListener.onDPRequestFail(code, msg, map);
                Logger.log("VideoCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + map, null);
            }
        }
    }
}
