// Stands in for ByteDance's content SDK (DPSdk): a widget presenter's life: attached to its view, then released.
package app.core.base;

public interface FragmentScenesBinding {
    void onManagerAttached(MutableValue manager);

    void release();
}
