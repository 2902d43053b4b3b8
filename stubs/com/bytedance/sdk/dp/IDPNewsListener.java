// Stands in for ByteDance's content SDK (DPSdk): the news widget's callbacks.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPVideoPlay(Map<String, Object> params) {
    }

    public void onDPNewsItemClick(Map<String, Object> params) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> params) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPNewsDetailExit(Map<String, Object> params) {
    }
}
