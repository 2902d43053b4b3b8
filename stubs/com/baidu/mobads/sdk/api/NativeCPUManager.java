// Stands in for Baidu's content SDK (CPU news): loads a channel's items from the content it is given.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeCPUManager {
    public static final int ERROR_NO_CONTENT = 201;
    private static final Map<Integer, List<IBasicCPUData>> CONTENT = new HashMap<>();

    private final Context context;
    private final String appsid;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.context = context;
        this.appsid = appsid;
        this.listener = listener;
    }

    // The channel's items, as the content server would hand them out.
    public static void setContent(int channelId, List<? extends IBasicCPUData> items) {
        synchronized (CONTENT) {
            CONTENT.put(channelId, new ArrayList<>(items));
        }
    }

    public static void clearContent() {
        synchronized (CONTENT) {
            CONTENT.clear();
        }
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public CPUAdRequest getRequestParameter() {
        return request;
    }

    public void setRequestTimeoutMillis(int millis) {
        timeoutMillis = millis;
    }

    // Answers on the main thread with the channel's items, or an error when the channel has none.
    public void loadAd(int pageIndex, int channelId, boolean isRefresh) {
        // Unlike the real SDK, which asks its content server for the page, this stub ignores
        // pageIndex, isRefresh, the request settings and the timeout, and hands out a copy of
        // whatever setContent stored for the channel.
        List<IBasicCPUData> all;
        synchronized (CONTENT) {
            all = CONTENT.get(channelId);
        }
        final List<IBasicCPUData> page = all == null ? new ArrayList<>() : new ArrayList<>(all);
        final boolean known = all != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (known) {
                listener.onAdLoaded(page);
            } else {
                listener.onAdError("no content for channel " + channelId, ERROR_NO_CONTENT);
            }
        });
    }

    public interface CPUAdListener {
        void onAdError(String msg, int errorCode);

        void onAdLoaded(List<IBasicCPUData> list);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }
}
