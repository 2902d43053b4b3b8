// Stands in for ByteDance's content SDK (DPSdk): one image of a news card.
package dpsdk.content.feed.core.news.model;

public class NewsArticle {
    public final String url;

    public NewsArticle(String url) {
        this.url = url;
    }
}
