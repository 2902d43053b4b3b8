// Stands in for ByteDance's content SDK (DPSdk): the grid widget's settings.
package com.bytedance.sdk.dp;

public final class DPWidgetGridParams {
    public IDPGridListener mListener;
    public IDPAdListener mAdListener;
    public String mScene = "";
    public int mCardStyle = 1;

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }
}
