// Stands in for ByteDance's content SDK (DPSdk): what a widget presenter reports to.
package app.sdk.content.core.impl.base;

public interface MutableValue {
}
