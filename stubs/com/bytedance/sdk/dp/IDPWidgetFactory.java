// Stands in for ByteDance's content SDK (DPSdk): builds the content widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    interface Callback {
        void onSuccess(Object data);

        void onError(int code, String msg);
    }
}
