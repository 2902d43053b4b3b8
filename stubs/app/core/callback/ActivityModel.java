// Stands in for ByteDance's content SDK (DPSdk): what asks the live cards to refresh.
package app.core.callback;

public interface ActivityModel {
}
