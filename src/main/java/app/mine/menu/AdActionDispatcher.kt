/*
 * Turns a tap on a menu entry into one of six actions, and also supplies a listener for ad status
 * changes. dispatch first clears the entry's state and text if either is set, saves pendingItems
 * with a timestamp through host.keyValue, and pushes the notice code to codeLiveData. It then
 * branches on the entry's type. Types 0 to 3 post an event, then check a flag in the current
 * splash config and either start a feature or show a toast. Types 4 and 5 post an event carrying a
 * screen-name parameter and then navigate.
 */
package app.mine.menu

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.common.function.Consumer
import app.config2.StoreHolder
import app.logging.AppLogger
import app.model.ItemBatch
import app.model.SessionInfo
import app.route.nav.RouteNavigator
import app.ui.base.binding.BaseViewModel
import app.ui.common.ToastUtil
import app.cache.debug.EventBroadcaster
import app.auth.session.SessionManager
import com.guard.call.bridge.core.DecodedCalls
import com.guard.text.codec.core.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import java.util.Date
import oo00oOOo.O00ooooO.oOO0o0O
import androidx.lifecycle.MutableLiveData

/**
 * The host supplies the keyValue store that dispatch writes the pending list to.
 */
class AdActionDispatcher(val host: StoreHolder) : BaseViewModel() {
    /**
     * This is the list saved on a reset; when it is null the reset still happens, but nothing is
     * written.
     */
    var pendingItems: List<SessionInfo>? = null
    val resultsLiveData = MutableLiveData<List<Any>>()
    /**
     * Receives the notice passed to dispatch, but only when the item had a state or text to clear.
     */
    val codeLiveData = MutableLiveData<Int>()

    /**
     * Must run on the main thread, because codeLiveData.setValue is called directly. Types other
     * than 0 to 5 reach the empty else branch, so for them dispatch only performs the reset.
     */
    fun dispatch(ctx: Context, notice: Int, item: SessionInfo) {
        // Resets the item's pending state and persists the current list
        if (item.state != 0 || item.text.isNotEmpty()) {
            // Example: an item with state 2 and empty text ends with state 0, a write of
            // pendingItems stamped with the current epoch milliseconds, and notice sent to
            // codeLiveData.
            item.state = 0
            item.text = ""
            pendingItems?.run {
                host.keyValue.write(ItemBatch(this, Date().time))
            }
            codeLiveData.setValue(notice)
        }
        when (item.type) {
            0 -> {
                EventBroadcaster.post(
                    StringDecoder.decode(byteArrayOf(), 112)
                )
                // A missing config or splashCfg counts as disabled, so the toast branch runs
                // instead of the broadcast.
                val enabled = SessionManager.configSource.current()?.splashCfg?.isLottery ?: false
                if (enabled) {
                    // LocalBroadcastManager delivers only to receivers registered with it inside
                    // this process.
                    LocalBroadcastManager.getInstance(ctx)
                        .sendBroadcast(
                            Intent(
                                oOO0o0O.o0OOooO0(byteArrayOf(), 17)
                            )
                        )
                } else {
                    ToastUtil.showToast(oOO0o0O.o0OOooO0(byteArrayOf(), 167))
                }
            }
            1 -> {
                EventBroadcaster.post(
                    oOO0o0O.o0OOooO0(byteArrayOf(), 131)
                )
                // Same null handling as type 0: no config means the toast is shown.
                val enabled = SessionManager.configSource.current()?.splashCfg?.isGgl ?: false
                if (enabled) {
                    LocalBroadcastManager.getInstance(ctx)
                        .sendBroadcast(
                            Intent(
                                StringDecoder.decode(byteArrayOf(), 112)
                            )
                        )
                } else {
                    ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 18))
                }
            }
            2 -> {
                EventBroadcaster.post(
                    StringDecoder.decode(byteArrayOf(), 160)
                )
                val enabled = SessionManager.configSource.current()?.splashCfg?.isPhone ?: false
                if (enabled) {
                    // If ARouter finds nothing for this path, or the result is not an H5Play, the
                    // as? cast yields null and nothing starts, and no toast is shown either.
                    val provider = ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 159))
                        .navigation()
                    val play = provider as? H5Play
                    play?.start(ctx)
                } else {
                    ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 111))
                }
            }
            3 -> {
                EventBroadcaster.post(
                    oOO0o0O.o0OOooO0(byteArrayOf(), 237)
                )
                // Same pattern as types 0 and 1, gated by isFeatureEnabled.
                val enabled = SessionManager.configSource.current()?.splashCfg?.isFeatureEnabled ?: false
                if (enabled) {
                    LocalBroadcastManager.getInstance(ctx)
                        .sendBroadcast(
                            Intent(
                                StringDecoder.decode(byteArrayOf(), 139)
                            )
                        )
                } else {
                    ToastUtil.showToast(oOO0o0O.o0OOooO0(byteArrayOf(), 214))
                }
            }
            4 -> {
                // One screen name is passed to DecodedCalls.createParams and also put into params
                // under a second key before the event is posted.
                val screenName = oOO0o0O.o0OOooO0(byteArrayOf(), 144)
                val params = DecodedCalls.createParams(byteArrayOf(), 151, screenName)
                params.put(
                    oOO0o0O.o0OOooO0(byteArrayOf(), 229),
                    screenName
                )
                DecodedCalls.postEvent(byteArrayOf(), 153, EventBroadcaster, params)
                // Navigation runs only after the event post returns.
                RouteNavigator.navigateWithParam(
                    ctx,
                    StringDecoder.decode(byteArrayOf(), 138),
                    StringDecoder.decode(byteArrayOf(), 18)
                )
            }
            5 -> {
                val screenName = oOO0o0O.o0OOooO0(byteArrayOf(), 41)
                // Mirrors type 4, but uses buildParams and sendEvent instead.
                val params = DecodedCalls.buildParams(byteArrayOf(), 114, screenName)
                params.put(
                    StringDecoder.decode(byteArrayOf(), 111),
                    screenName
                )
                DecodedCalls.sendEvent(byteArrayOf(), 59, EventBroadcaster, params)
                RouteNavigator.navigateWithParam(
                    ctx,
                    StringDecoder.decode(byteArrayOf(), 146),
                    StringDecoder.decode(byteArrayOf(), 231)
                )
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Matches the 0 that dispatch writes to item.state on a reset.
         */
        const val DEFAULT_STATE = 0
        private val TAG = StringDecoder.decode(byteArrayOf(), 208)
    }

    /**
     * Points at the single StatusLogger object, so every dispatcher hands out the same consumer.
     */
    val statusConsumer: Consumer<AdStatus> = StatusLogger

    private object StatusLogger : Consumer<AdStatus> {
        override fun accept(data: AdStatus?) {
            // Every status is logged, null included, because concatenating null yields the text
            // null.
            AppLogger.log(
                StringDecoder.decode(byteArrayOf(), 225),
                oOO0o0O.o0OOooO0(byteArrayOf(), 75) + data
            )
            // A null status has a null ordinal, which never equals 3, so it is only logged.
            // Reordering the AdStatus constants changes which status triggers this post.
            if (data?.ordinal == 3) {
                EventBroadcaster.post(
                    StringDecoder.decode(byteArrayOf(), 35)
                )
            }
        }
    }
}
