package app.news.provider

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ad.codes.naming.TabInfo
import io.reactivex.rxjava3.core.Observable

// Loads a news tab's page: the news container for the tab's type and id, as NewsContainerFragment reads its arguments.
class NewsFragmentLoader(
    val tab: TabInfo.TabEntry,
    val activity: FragmentActivity,
    val shouldHideTabBar: Boolean,
    val cached: Boolean
) {
    fun loadFragment(): Observable<Fragment> =
        Observable.fromCallable { NewsFragmentProvider().createFragment(tab.type.toIntOrNull() ?: 0, tab.id) }
}
