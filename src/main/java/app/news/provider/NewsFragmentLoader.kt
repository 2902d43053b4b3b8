package app.news.provider

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ad.codes.naming.TabInfo
import app.dp.ui.content.NewsContainerFragment
import app.text.plain.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.core.Observable

// Loads a news tab's page: the news container for the tab's type and id, as NewsContainerFragment reads its arguments.
class NewsFragmentLoader(
    val tab: TabInfo.TabEntry,
    val activity: FragmentActivity,
    val shouldHideTabBar: Boolean,
    val cached: Boolean
) {
    fun loadFragment(): Observable<Fragment> = Observable.fromCallable {
        NewsContainerFragment().apply {
            arguments = bundleOf(
                ByteStringDecoder.decode(byteArrayOf(), 35) to (tab.type.toIntOrNull() ?: 0),
                ByteStringDecoder.decode(byteArrayOf(), 14) to tab.id
            )
        }
    }
}
