// Stands in for ByteDance's content SDK (DPSdk): writes a widget's ad slot into a request's extra field.
package app.core.params;

public final class AdParamsSerializer {
    private static final AdParamsSerializer INSTANCE = new AdParamsSerializer();

    public static AdParamsSerializer getInstance() {
        return INSTANCE;
    }

    public String serialize(VideoCardItem item) {
        return item == null ? "" : "{\"ad_id\":\"" + item.adId + "\"}";
    }
}
