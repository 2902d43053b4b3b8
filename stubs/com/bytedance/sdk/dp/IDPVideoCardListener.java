// Stands in for ByteDance's content SDK (DPSdk): the VideoCard widget's callbacks.
package com.bytedance.sdk.dp;

public abstract class IDPVideoCardListener extends IDPWidgetListener {
}
