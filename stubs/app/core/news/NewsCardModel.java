// Stands in for ByteDance's content SDK (DPSdk): one live card.
package app.core.news;

public class NewsCardModel {
    public final long id;
    public final String title;

    public NewsCardModel(long id, String title) {
        this.id = id;
        this.title = title;
    }
}
