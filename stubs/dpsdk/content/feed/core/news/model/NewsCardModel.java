// Stands in for ByteDance's content SDK (DPSdk): one news card.
package dpsdk.content.feed.core.news.model;

import java.util.ArrayList;
import java.util.List;

public class NewsCardModel {
    public final String title;
    public List<NewsArticle> images = new ArrayList<>();

    public NewsCardModel(String title) {
        this.title = title;
    }
}
