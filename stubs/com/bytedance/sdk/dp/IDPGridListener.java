// Stands in for ByteDance's content SDK (DPSdk): the Grid widget's callbacks.
package com.bytedance.sdk.dp;

public abstract class IDPGridListener extends IDPWidgetListener {
}
