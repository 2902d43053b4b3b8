// Stands in for ByteDance's content SDK (DPSdk): a page of live cards.
package app.core.data;

import java.util.ArrayList;
import java.util.List;

import app.core.news.NewsCardModel;

public class ItemBindingBase {
    private final List<NewsCardModel> items;

    public ItemBindingBase(List<NewsCardModel> items) {
        this.items = items == null ? null : new ArrayList<>(items);
    }

    public List<NewsCardModel> getItems() {
        return items;
    }
}
