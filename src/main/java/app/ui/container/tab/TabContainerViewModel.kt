/*
 * Resolves a tab type to a Fragment for a tab container and wraps it in a TaggedValue: code 0
 * carries the fragment, code 1 carries only a label. loadDataSync looks up the tab item, picks an
 * Observable route by the item's type, then suspends on that route's first emission. Each branch
 * that cannot produce a fragment returns an error Observable instead of throwing, so the single
 * runCatching at the end turns those errors into a code 1 result. The video branch needs a
 * DismissListener activity and passes a chain of AppUsageReporter checks before routing through
 * ARouter.
 */
package app.ui.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.host.AppComponentHolder
import app.base.host.DismissListener
import app.cache.debug.AppUsageReporter
import app.cache.debug.AppProxy
import app.kv.strings.StringDecoder
import app.model3.TaggedValue
import app.session.state2.SessionState
import app.news.provider.FragmentKeyMapper
import app.news.provider.NewsFragmentLoader
import app.news.provider.RouteBinding
import app.news.provider.BaseController
import app.core.kit.ui.tabs.TabSwitcher
import app.strings.codec.StringCodec
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import common.mvvm.BaseViewModel
import common.text.ByteStringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull

/**
 * Logger used only by the video branch to record why routing stopped.
 */
private val DispatchLogger = app.ads.AdLogger.create()

/**
 * Holds no state of its own, so each loadDataSync call builds a fresh route.
 */
class TabContainerViewModel : BaseViewModel() {

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            ByteStringDecoder.decode(byteArrayOf(), 166)
        }
    }

    // Must be called from a coroutine and suspends until the chosen route emits once or completes.
    // Exceptions thrown while the route is being built, outside runCatching, reach the caller
    // directly.
    suspend fun loadDataSync(activity: FragmentActivity, tabType: String): TaggedValue<Fragment> {
        // An unknown tab type returns code 1 at once, before any route is built.
        val tabItem = TabSwitcher.findItemByType(tabType) ?: return TaggedValue(
                code = 1,
                label = ByteStringDecoder.decode(byteArrayOf(), 124)
        )
        val route: Observable<Fragment> = when (tabItem.type) {
            // When AppProxy reports started, this tab yields an error route. Otherwise
            // NewsFragmentLoader builds the fragment with the tab bar hidden.
            StringCodec.decode(byteArrayOf(), 134) -> if (AppProxy.isStarted()) {
                Observable.error(IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 152)))
            } else {
                NewsFragmentLoader(tabItem, activity, shouldHideTabBar = true, false).loadFragment()
            }

            // RouteBinding is built from the activity, so this tab needs an activity that
            // implements DismissListener. Any other activity gets an error route.
            ByteStringDecoder.decode(byteArrayOf(), 226) -> if (activity is DismissListener) {
                val routeBinding: RouteBinding = RouteBinding(activity, tabItem)
                val route = routeBinding.route
                // A missing route and a route of the wrong type each log a message and become an
                // error Observable, so both end in the final code 1 result.
                if (route == null) {
                    DispatchLogger.e(StringCodec.decode(byteArrayOf(), 8))
                    // The message bytes are decoded in place before use.
                    val bytes = byteArrayOf()
                    for (index in 29 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 0xFC).toByte()
                    Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
                } else if (route.type != StringCodec.decode(byteArrayOf(), 224)) {
                    DispatchLogger.e("${StringCodec.decode(byteArrayOf(), 160)}${route.type}")
                    // The message bytes are decoded in place before use.
                    val bytes = byteArrayOf()
                    for (index in 29 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 0xFC).toByte()
                    Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                } else {
                    val rootComponent = AppComponentHolder.baseAppComponent
                    // The three AppUsageReporter checks run in order. The first that holds records
                    // the event through its own reporter call with argument 4, logs its detail and
                    // blocks the tab with the shared blocked message. Later checks are skipped.
                    if (AppUsageReporter.shouldReportUsage(rootComponent.context)) {
                        AppUsageReporter.reportTimedState(4)
                        DispatchLogger.e("${ByteStringDecoder.decode(byteArrayOf(), 51)}${StringDecoder.usageInfo()}")
                        Observable.error(IllegalStateException(StringDecoder.blockedMessage()))
                    } else if (AppUsageReporter.isLocaleBlocked()) {
                        AppUsageReporter.reportCountedEvent(4)
                        DispatchLogger.e("${ByteStringDecoder.decode(byteArrayOf(), 101)}${StringDecoder.localeInfo()}")

                        Observable.error(IllegalStateException(StringDecoder.blockedMessage()))
                    } else if (AppUsageReporter.isAccessBlocked()) {
                        AppUsageReporter.reportStateChange(4)
                        DispatchLogger.e("${StringCodec.decode(byteArrayOf(), 23)}${StringDecoder.accessInfo()}")

                        Observable.error(IllegalStateException(StringDecoder.blockedMessage()))
                    } else {
                        // ARouter resolves the path to an object, and the safe cast turns a null
                        // result or a non-KuaiShouVideo into null, which gives an error route.
                        val video = ARouter.getInstance()
                                .build(ByteStringDecoder.decode(byteArrayOf(), 95))
                                .navigation() as? KuaiShouVideo
                        if (video == null) {
                            Observable.error(IllegalStateException(StringCodec.decode(byteArrayOf(), 221)))
                        } else {
                            // The route is moved to the main thread before BaseController and then
                            // FragmentKeyMapper map it into the Fragment.
                            Observable.just(route)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(BaseController<Any, SessionState>(route = routeBinding, video = video))
                                    .map(FragmentKeyMapper)
                        }
                    }
                }
            } else {
                Observable.error(IllegalStateException(StringCodec.decode(byteArrayOf(), 190)))
            }
            else -> Observable.error(IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 239)))
        }

        // awaitFirstOrNull takes only the first emission. An empty route gives code 1, and an
        // error it emits goes to onFailure.
        return runCatching {
            route.awaitFirstOrNull()?.let {
                TaggedValue(code = 0, label = StringCodec.decode(byteArrayOf(), 214), value = it)
            } ?: TaggedValue(
                    code = 1,
                    label = ByteStringDecoder.decode(byteArrayOf(), 18)
            )
        }.onFailure {
            // The failure is printed, then getOrElse replaces it with a code 1 value, so route
            // errors reach the caller as a result rather than a throw.
            it.printStackTrace()
        }.getOrElse {
            TaggedValue(
                    code = 1,
                    label = StringCodec.decode(byteArrayOf(), 223)
            )
        }
    }
}
