// Stands in for ByteDance's content SDK (DPSdk): the place of an ad in a feed.
package app.sdk.content.core.impl.model;

public class EmptyScreenBinding {
}
