/*
 * Requests live-card ads through a shared request manager and delivers them to an attached load
 * listener on the main thread. loadAds uses the loading flag to block overlapping requests,
 * records timing per request in requestStates, and issues the request. When an AdEvent whose tag
 * matches requestTag arrives on the event bus, the listener unregisters itself and posts message
 * 1. handleMessage then clears loading and passes any pendingAd items to the listener.
 * onManagerAttached registers for events and sets the listener, and release detaches both and
 * drops queued messages.
 */
package app.livecard.presenter;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core.util.AwardSource;
import app.ui.util.Logger;
import app.core.base.FragmentScenesBinding;
import app.core.base.FragmentScenesPreBinding;
import app.core.base.MutableValue;
import app.core.params.AdParamsSerializer;
import app.core.params.VideoCardItem;
import app.core.data.ItemBindingBase;
import app.core.ad.AdEvent;
import app.core.callback.ActivityModel;
import app.core.request.AdRequestManager;
import app.core.refresh.loader.AdLoader;
import app.core.query.RequestParams;
import app.core.news.NewsCardModel;
import app.core.event.CardEvent;
import app.core.event.CardEventBus;
import app.core.event.CardEventListener;

public class LiveCardPresenter extends FragmentScenesPreBinding implements FragmentScenesBinding, AwardSource.ManagerListener {

    public VideoCardItem adParams;
    public DPWidgetLiveCardParams cardParams;
    public LiveCardView cardView;
    public boolean loading = false;
    public boolean autoRefresh = true;
    public AwardSource handler;
    /**
     * Keyed by the hash code of each request's callback, so every loadAds call gets its own entry.
     */
    public Map<Integer, RequestState> requestStates;
    public final ActivityModel refreshListener = new ActivityModel() {

    };
    public boolean openFirst = true;
    public String requestTag;
    public CardEventListener adEventListener = new CardEventListener() {
        @Override
        public void onEvent(CardEvent e) {
            if (e instanceof AdEvent) {
                AdEvent ad = (AdEvent) e;
                // A null requestTag means no event is treated as the awaited one.
                if (requestTag != null && requestTag
                        .equals(ad.tag)) {
                    // Clearing before posting keeps at most one message 1 in the queue.
                    handler.removeMessages(1);
                    // the awaited ad has arrived, stop listening
                    CardEventBus bus = CardEventBus.getInstance();
                    // Any failure while unregistering is swallowed so the message below is still
                    // posted.
                    try {
                        bus.listeners.remove(this);
                    } catch (Throwable ignored) {
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };
    public AdResult pendingAd;

    public LiveCardPresenter() {
        requestStates = new ConcurrentHashMap<>();
        // Bound to the main looper, so handleMessage always runs on the main thread, with this
        // presenter as its target.
        handler = new AwardSource(Looper.getMainLooper(), this);
    }

    @Override
    public void release() {
        adListener = null;
        CardEventBus bus = CardEventBus.getInstance();
        try {
            bus.listeners.remove(adEventListener);
        } catch (Throwable ignored) {
        }
        // A null token clears every queued message, so a pending delivery cannot reach the
        // listener after release.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Copies the list element by element to widen its type. Null input gives null, and an empty
     * list gives an empty list.
     */
    public final List<Object> toObjectList(List<NewsCardModel> list) {
        if (list == null) {
            return null;
        }
        List<Object> objectList = new ArrayList<>();
        for (Object obj : list) {
            objectList.add(obj);
        }
        return objectList;
    }

    /**
     * Returns the stored state or creates and stores a new one, so repeated calls with the same id
     * share one instance.
     */
    public final RequestState getRequestState(int requestId) {
        RequestState state = requestStates.get(requestId);
        if (state == null) {
            state = new RequestState();
            requestStates.put(requestId, state);
        }
        return state;
    }

    @Override
    public void onManagerAttached(MutableValue manager) {
        adListener = (AdLoadListener) manager;
        CardEventBus.getInstance().register(adEventListener);
    }

    public void loadRefresh() {
        Logger.d("LiveCardPresenter", "loadRefresh");
        AdLoader.load(refreshListener);
    }

    public void loadAds() {
        // loading stays true until message 1 is handled, so calls made before then return here.
        if (loading) {
            return;
        }
        loading = true;
        if (cardParams != null && cardParams.mListener != null) {
            cardParams.mListener.onDPRequestStart(null);
            Logger.i("LiveCardPresenter", "onDPRequestStart", null);
        }
        int loadType;
        String action;
        // For example, when openFirst is true the request is load type 0 with action "open".
        // Otherwise it is type 2 with "loadmore".
        if (openFirst) {
            loadType = 0;
            action = "open";
        } else {
            loadType = 2;
            action = "loadmore";
        }
        LiveCardAdCallback callback = new LiveCardAdCallback(this, false);
        RequestState state = getRequestState(callback.hashCode());
        // elapsedRealtime counts from boot and is not affected by wall-clock changes, so durations
        // measured from it stay valid.
        state.startTime = SystemClock.elapsedRealtime();
        state.loadType = loadType;
        String extra = AdParamsSerializer.getInstance().serialize(adParams);
        RequestParams params = RequestParams.obtain();
        params.scene = "saas_live_square_sati";
        params.action = action;
        params.extra = extra;
        AdRequestManager.getInstance()
                .load(callback,
                        params,
                        null);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                handler.removeMessages(1);
                // Resetting here is what allows the next loadAds call to proceed.
                loading = false;
                if (adListener != null && pendingAd != null) {
                    Logger.i("LiveCardPresenter", "news msg: first ad come", null);
                    ((AdLoadListener) adListener).onAdsLoaded(pendingAd.success,
                            toObjectList(pendingAd.ad.getItems()));
                    // Clearing the result after delivery means a repeated message 1 cannot deliver
                    // the same ads twice.
                    pendingAd = null;
                }
                break;
            }
            default:
                break;
        }
    }

    public static class AdResult {

        public boolean success;
        public ItemBindingBase ad;

        public AdResult(boolean success,
                ItemBindingBase ad) {
            this.success = success;
            this.ad = ad;
        }
    }

    public static class RequestState {

        public long startTime;
        public int loadType;
    }
}
