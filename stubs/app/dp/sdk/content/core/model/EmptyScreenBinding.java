// Stands in for ByteDance's content SDK (DPSdk): the place of an ad in a card strip.
package app.dp.sdk.content.core.model;

public class EmptyScreenBinding {
}
