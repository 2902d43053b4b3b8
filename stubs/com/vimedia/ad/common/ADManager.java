// Stand-in for the vimedia ad SDK's manager (com.vimedia.ad.common.ADManager): "loads" a placeholder ad for any named position.
package com.vimedia.ad.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.error.model.ErrorMessageDecoder;
import app.sdk.api.request.callback.AdLoadListener;
import app.sdk.strategy.callback.StrategyRegistry;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ADParam> ready = new ArrayList<>();
    private oOO0o0O paramCallback;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public void setADParamCallback(oOO0o0O callback) {
        this.paramCallback = callback;
    }

    public int loadAD(String positionName) {
        return loadAD(positionName, 0, 0);
    }

    /** Returns the load session id, or -1 (no such position) / -4 (no position name). */
    public int loadAD(String positionName, int sortType, int vipType) {
        if (TextUtils.isEmpty(positionName)) return -4;
        String strategy = com.vimedia.core.kinetic.jni.ADNative.getStrategyName(positionName);
        if (TextUtils.isEmpty(strategy)) return -1;
        ADParam param = new ADParam(positionName, strategy);
        param.setStatus(ADParam.ADItemStaus_Loading);
        main.post(() -> {
            synchronized (ready) {
                ready.add(param);
            }
            param.setStatusLoadSuccess();
            if (paramCallback != null) paramCallback.o0OOOOoO(param, ADDefine.ADResult.SUCCESS, null);
            AdLoadListener listener = StrategyRegistry.getInstance().callbacks.get(strategy);
            if (listener != null) {
                listener.logAdInfo(param, null);
                listener.onAdLoaded(param);
                listener.onLoadFinished();
            }
        });
        return param.getId();
    }

    public boolean isADReady(String positionName) {
        return findReady(positionName, true) != null;
    }

    /** A loaded ad of the position that no one has claimed (lock status 1) and that is not shown yet. */
    public ADParam getReadyParam(String positionName) {
        return findReady(positionName, true);
    }

    private ADParam findReady(String positionName, boolean unclaimed) {
        synchronized (ready) {
            for (ADParam param : ready) {
                if (TextUtils.equals(param.getPositionName(), positionName) && param.getStatus() == ADParam.ADItemStaus_LoadSuccess
                        && (!unclaimed || param.getLockStatus() != 1)) {
                    return param;
                }
            }
        }
        return null;
    }

    void notifyStatus(ADParam param, int status) {
        if (status != ADParam.ADItemStaus_LoadSuccess) {
            synchronized (ready) {
                ready.remove(param);
            }
        }
        if (paramCallback != null) paramCallback.o0OoOoOO(param, status);
    }

    void notifyClicked(ADParam param) {
        if (paramCallback != null) paramCallback.oOO0o0O(param);
    }

    /** What the SDK reports about its ads: load results, status changes, clicks. */
    public interface oOO0o0O {
        void o0OOOOoO(ADParam param, ADDefine.ADResult result, ErrorMessageDecoder error);

        void o0OoOoOO(ADParam param, int newStatus);

        void oOO0o0O(ADParam param);

        void ooOoO000(ADParam param);
    }
}
