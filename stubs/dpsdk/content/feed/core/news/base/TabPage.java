// Stands in for ByteDance's content SDK (DPSdk): a page of a news pager.
package dpsdk.content.feed.core.news.base;

public interface TabPage {
    void setUserVisibility(boolean visible);

    void onHiddenChanged(boolean hidden);
}
