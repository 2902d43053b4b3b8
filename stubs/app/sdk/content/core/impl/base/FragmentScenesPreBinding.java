// Stands in for ByteDance's content SDK (DPSdk): the base of a widget presenter: the view it reports to.
package app.sdk.content.core.impl.base;

public abstract class FragmentScenesPreBinding {
    public MutableValue callback;
}
