// Stands in for ByteDance's content SDK (DPSdk): a widget presenter's life.
package app.sdk.content.core.impl.base;

public interface FragmentScenesBinding {
    void setCallback(MutableValue value);

    void onDestroy();
}
