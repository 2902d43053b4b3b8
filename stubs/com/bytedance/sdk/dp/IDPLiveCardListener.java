// Stands in for ByteDance's content SDK (DPSdk): the LiveCard widget's callbacks.
package com.bytedance.sdk.dp;

public abstract class IDPLiveCardListener extends IDPWidgetListener {
}
