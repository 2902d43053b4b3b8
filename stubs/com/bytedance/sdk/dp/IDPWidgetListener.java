// Stands in for ByteDance's content SDK (DPSdk): a widget's request and item callbacks.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPWidgetListener {
    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPItemClick(Map<String, Object> map) {
    }

    public void onDPClientShow(Map<String, Object> map) {
    }
}
