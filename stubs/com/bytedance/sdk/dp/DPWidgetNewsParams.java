// Stands in for ByteDance's content SDK (DPSdk): the news widget's settings.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public boolean mAllowDetailShowLock;
    public IDPNewsListener mListener;
    public String mScene = "";
    public int mOffscreenPageLimit;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        mAllowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }
}
