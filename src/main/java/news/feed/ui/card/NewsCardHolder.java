package news.feed.ui.card;

import dpsdk.content.feed.core.news.holder.NewsViewHolder;
import dpsdk.content.feed.core.news.model.NewsCardModel;

// The base of a news card row: its card, its layout and its binding.
public abstract class NewsCardHolder {
    public Object ZERO;

    public NewsCardHolder(NewsCardModel card) {
        this.ZERO = card;
    }

    public abstract int getLayoutId();

    public void bindData(NewsViewHolder holder) {
    }
}
