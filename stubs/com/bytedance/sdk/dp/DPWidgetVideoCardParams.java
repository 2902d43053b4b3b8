// Stands in for ByteDance's content SDK (DPSdk): the video card widget's settings.
package com.bytedance.sdk.dp;

public final class DPWidgetVideoCardParams {
    public IDPVideoCardListener mListener;
    public IDPAdListener mAdListener;
    public String mScene = "";
    public String mVideoCardInnerAdCodeId = "";
    public String mVideoCardInnerNativeAdCodeId = "";
    public float mReportTopPadding;
    public int mComponentPosition;

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }
}
