// Stands in for ByteDance's content SDK (DPSdk): the presenter of a news page.
package dpsdk.content.feed.core.news.base;

public class BasePresenter {
}
