// Stands in for ByteDance's content SDK (DPSdk): what a widget presenter reports to.
package app.core.base;

public interface MutableValue {
}
