/*
 * Turns list-item clicks and Wi-Fi scan results into UI state for screens that observe wifiList
 * and scanning. handleAction reports an event for some item types, then routes each type to
 * navigation, a confirmation dialog, a background job, a sheet or the system settings, and hands
 * any other type to ScenesManager. startScan and updateWifiList apply the same three checks:
 * location permission, location setting and Wi-Fi enabled. When a check fails, the list shows a
 * single status marker instead of networks. requestScanPermission takes the granted path straight
 * away when allowed, otherwise it asks through an Rx chain. A grant leads to network monitoring
 * and then startScan.
 */
package app.wifi.connect

import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cache.debug.AppProxy
import app.cache.debug.EventReporter
import app.cache.store2.AnalyticsTracker
import app.context2.ContextUtils
import app.data.source.impl.WifiScanCoroutine
import app.home.dialog.ClickActionListener
import app.home.dialog.DialogLauncher
import app.home.dialog.NoOpClickListener
import app.home.dialog.PositionIgnorer
import app.home.dialog.PostcardConfigurer
import app.model2.UpdateConfig
import app.model3.ResultCallback
import app.net.probe.PermissionResultHandler
import app.net.probe.ProbeLog
import app.net.util.DeviceSettings
import app.net.util.ScopeLauncher
import app.net.util.WifiUtils
import app.network.receiver.NetworkStateManager
import app.network.receiver.WifiNetwork
import app.permission.request.PermissionRequester
import app.permission.request.PermissionTransformer
import app.route.nav.RouteNavigator
import app.storage.files.PrefsStore
import app.text.builder.ErrorMessageDecoder
import app.text.decode.StringDecoder
import app.ui.base.binding.BaseViewModel
import app.ui.common.ToastUtil
import app.ui.util.Logger
import app.wifi.data.WifiRepository
import app.wifi.dialog.WifiDialogFragment
import ad.loader.request.AdLoaderImpl
import ad.view.holder.AdResult
import async.scope.AppScope
import com.vellafen.sceneslib.manager.network.WifiState
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import reactive.core.ext.Subscriptions
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import kotlinx.coroutines.withContext
import support.lifecycle.EventLiveData
import support.text.ByteStringDecoder

class WifiViewModel(val repository: WifiRepository) : BaseViewModel() {

    /**
     * Holds either the scanned WifiNetwork entries or exactly one WifiState marker, which is why
     * the element type is Any.
     */
    val wifiList = EventLiveData<List<Any>>()
    /**
     * In this class only false is ever posted here, when a scan cannot start.
     */
    val scanning = EventLiveData<Boolean>()

    val wifiRepository get() = repository

    /**
     * No network is passed, so types 1005 and 1006 end in a toast rather than navigation or a
     * dialog.
     */
    fun onFunctionClick(activity: FragmentActivity, item: UpdateConfig): Boolean = handleAction(activity, item)

    fun connect(activity: FragmentActivity, item: UpdateConfig, network: WifiNetwork?): Boolean = handleAction(activity, item, network)

    fun updateScanResults(list: List<WifiNetwork>?) = updateWifiList(list)

    fun startScene(activity: FragmentActivity, item: UpdateConfig, network: WifiNetwork?): Boolean = handleAction(activity, item, network)

    fun openWifiSettings(activity: FragmentActivity) = WifiUtils.openWifiSettings()

    /**
     * Returns true for types 1005 to 1009 and false for every other type, and those other types
     * are also dispatched to ScenesManager.
     */
    fun handleAction(
        activity: FragmentActivity,
        item: UpdateConfig,
        network: WifiNetwork? = null,
    ): Boolean {
        var handled = false
        // Reporting sits in its own when so the event is sent even when the network is null and
        // the action below only shows a toast.
        when (item.type) {
            1005 -> {
                EventReporter.report(StringDecoder.decode(byteArrayOf(), 233))
            }
            1006 -> {
                EventReporter.report(StringDecoder.decode(byteArrayOf(), 249))
            }
            1007 -> {
                EventReporter.report(ByteStringDecoder.decode(byteArrayOf(), 10))
            }
        }
        when (item.type) {
            1005 -> {
                // A missing network still counts as handled, so ScenesManager never receives types
                // 1005 or 1006.
                if (network == null) {
                    ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 57))
                } else {
                    RouteNavigator.navigateWithListener(
                        activity,
                        ByteStringDecoder.decode(byteArrayOf(), 171),
                        PostcardConfigurer(network)
                    )
                }
                handled = true
            }

            1006 -> {
                // Deferred: it runs only when the dialog's second button is clicked, and it
                // launches VerifyWifiJob in this view model's scope for the network that was
                // clicked.
                val verify: (WifiNetwork) -> Unit = { target ->
                    ScopeLauncher.launch(this, VerifyWifiJob(this, target, null))
                }
                if (network == null) {
                    ToastUtil.showToast(ByteStringDecoder.decode(byteArrayOf(), 136))
                } else {
                    val builder =
                        WifiDialogFragment().apply {
                            title = ByteStringDecoder.decode(byteArrayOf(), 99)
                            // The message is built from a decoded prefix followed by the network's
                            // SSID.
                            message = ErrorMessageDecoder.appendDecoded(
                                byteArrayOf(),
                                88,
                                StringBuilder()
                                    .append(StringDecoder.decode(byteArrayOf(), 161))
                                    .append(network.ssid)
                            )
                            // The first button gets a listener that does nothing, so only the
                            // second button starts verification.
                            setFirstButton(NoOpClickListener)
                            setSecondButton(StringDecoder.decode(byteArrayOf(), 55), ClickActionListener(verify, network))
                        }
                    // Whatever showDialog emits goes to PositionIgnorer, so the dialog's result
                    // values play no part here.
                    Subscriptions.subscribeBy(
                        builder.showDialog(activity.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 131)),
                        onNext = PositionIgnorer
                    )
                }
                handled = true
            }

            1007 -> {
                Logger.log(ByteStringDecoder.decode(byteArrayOf(), 192), ByteStringDecoder.decode(byteArrayOf(), 204))
                // The network argument is not used in this branch; ConnectWifiJob receives only
                // the view model.
                ScopeLauncher.launch(this, ConnectWifiJob(this, null))
                handled = true
            }
            1008 -> {
                // The network is passed through as it is, so the sheet can receive null.
                DialogLauncher.showSheet(activity, network)
                handled = true
            }

            1009 -> {
                WifiUtils.openWifiSettings()
                handled = true
            }
        }
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 105), ByteStringDecoder.decode(byteArrayOf(), 148) + handled)
        if (!handled) {
            // For example, type 1010 falls through every branch, is dispatched here with its raw
            // type, and the method returns false.
            ScenesManager.getInstance().dispatchAction(activity, item.type)
        }
        return handled
    }

    fun startScan() {
        // All three conditions must hold. They are checked left to right and stop at the first one
        // that fails.
        val isLocationEnabled = DeviceSettings.hasLocationPermission() && DeviceSettings.isLocationEnabled() &&
            WifiUtils.isWifiEnabled2()
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 207) + isLocationEnabled)
        if (isLocationEnabled) {
            ScopeLauncher.launch(this) {
                ProbeLog.debug(ByteStringDecoder.decode(byteArrayOf(), 40), ByteStringDecoder.decode(byteArrayOf(), 223))
                // The scan runs on the IO context, and this coroutine resumes only after it
                // finishes. Its Boolean result is logged.
                val config: Boolean = withContext(AppScope.ioContext) { WifiScanCoroutine() }
                Logger.log(StringDecoder.decode(byteArrayOf(), 122), ByteStringDecoder.decode(byteArrayOf(), 235) + config)
                if (!isLocationEnabled) {
                    scanning.post(false)
                }
            }
        } else {
            // Because one of the checks failed, updateWifiList posts the matching marker. For
            // example, with permission granted and location on but Wi-Fi off, it posts
            // TYPE_WIFI_DISABLED.
            updateWifiList(null)
            scanning.post(false)
        }
    }

    fun showBanner(activity: FragmentActivity, adId: String, container: ViewGroup) {
        // ScanResultHandler receives the banner's load result.
        AdLoaderImpl.getInstance().showBanner(adId, container, activity, ScanResultHandler)
    }

    /**
     * The checks run in priority order and only the first one that fails is shown. Without
     * permission the list is just TYPE_LOCATION_PERMISSION, whatever rawList holds. With every
     * check passing, a null or empty rawList becomes TYPE_SCAN_EMPTY.
     */
    fun updateWifiList(rawList: List<WifiNetwork>?) {
        // A new list is built on each call, so observers never see an earlier list change after it
        // was posted.
        val list = arrayListOf<Any>()
        if (!DeviceSettings.hasLocationPermission()) {
            list += WifiState.TYPE_LOCATION_PERMISSION
        } else if (!DeviceSettings.isLocationEnabled()) {
            list += WifiState.TYPE_LOCATION_DISABLE
        } else if (!WifiUtils.isWifiEnabled2()) {
            list += WifiState.TYPE_WIFI_DISABLED
        } else if (rawList.isNullOrEmpty()) {
            list += WifiState.TYPE_SCAN_EMPTY
        } else {
            list.addAll(rawList)
        }
        wifiList.post(list)
    }

    fun requestScanPermission(activity: FragmentActivity) {
            Logger.log(StringDecoder.decode(byteArrayOf(), 91), ByteStringDecoder.decode(byteArrayOf(), 94))
            EventReporter.report(StringDecoder.decode(byteArrayOf(), 146))

            fun statsEntrance() {
                EventReporter.report(StringDecoder.decode(byteArrayOf(), 103))
            }
            // A denial does nothing. A grant reports an event, starts NetworkStateManager
            // listening and refreshes it, and only then calls startScan.
            fun onPermissionResult(granted: Boolean) {
                if (granted) {
                    statsEntrance()

                    val networkMonitor = NetworkStateManager.getInstance()
                    networkMonitor.startListening()
                    networkMonitor.refresh()
                }
                if (granted) {
                    startScan()
                }
            }

            // When AppProxy is enabled and the stored flag is true, the system permission check is
            // skipped and the grant path runs directly.
            if (AppProxy.instance.isEnabled() &&
                PrefsStore.instance.getBoolean2(StringDecoder.decode(byteArrayOf(), 85), false)
            ) {
                onPermissionResult(true)
                return
            }

            // If the permission is already held, no request is shown and the grant path runs at
            // once.
            if (ContextCompat.checkSelfPermission(
                    ContextUtils.getContext(),
                    StringDecoder.decode(byteArrayOf(), 38)
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onPermissionResult(true)
                return
            }

            // The requester is bound to this activity. The analytics event records the activity's
            // toString value.
            val permissions = PermissionRequester(activity)
            AnalyticsTracker.logEvent(
                StringDecoder.decode(byteArrayOf(), 154),
                activity.toString(),
            )

            val requested = arrayOf<String>()
            // ObservableJust emits TRIGGER once and PermissionTransformer turns it into the
            // request. The result goes to PermissionResultHandler, which calls onPermissionResult,
            // and errors go to RxJava's default error consumer.
            ObservableJust(PermissionRequester.TRIGGER)
                .compose(PermissionTransformer(permissions, requested))
                .subscribe(
                    PermissionResultHandler<Any>(::onPermissionResult, activity),
                    Functions.ERROR_CONSUMER,
                    Functions.EMPTY_ACTION
                )
    }

    /**
     * Reports an event only for status ordinals 3 and 4 and ignores every other status. Ordinals
     * follow the enum's declaration order, so reordering that enum changes which branch runs.
     */
    object ScanResultHandler : ResultCallback<AdResult> {
        override fun accept(data: AdResult) {
            // Strings are decoded by XOR-ing each byte with its predecessor, the first byte with a fixed key.
            when (data.status.ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    var i = 11
                    // Walking down from the last index lets each byte be combined with its
                    // predecessor before that predecessor is changed.
                    while (i >= 1) {
                        val previous = i - 1
                        bytes[i] = (bytes[i].toInt() xor bytes[previous].toInt()).toByte()
                        i = previous
                    }
                    // The first byte has no predecessor, so it is handled last, on its own.
                    bytes[0] = (bytes[0].toInt() xor 179).toByte()
                    EventReporter.report(String(bytes, Charsets.UTF_8))
                }
                4 -> {
                    val bytes = byteArrayOf()
                    // Same scheme as the branch above, with 13 bytes instead of 12.
                    var i = 12
                    while (i >= 1) {
                        val previous = i - 1
                        bytes[i] = (bytes[i].toInt() xor bytes[previous].toInt()).toByte()
                        i = previous
                    }
                    bytes[0] = (bytes[0].toInt() xor 37).toByte()
                    EventReporter.report(String(bytes, Charsets.UTF_8))
                }
            }
        }

    }



    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Runs once, when the companion object is first initialized. The decoded value is thrown
         * away.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 52)
        }
    }
}
