package news.feed.ui.card;

import dpsdk.content.feed.core.news.base.BasePresenter;

// The presenter of the news tabs page.
public class NewsTabsPresenter extends BasePresenter {
}
