// Stands in for ByteDance's content SDK (DPSdk): a widget's ad callbacks.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdFillFail(Map<String, Object> map) {
    }
}
