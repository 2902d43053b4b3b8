/*
 * Implements the view lifecycle callbacks with less logging than ConsentDialogHandler, logging
 * markers only on attach and release. A bound item is reported through
 * ConsentDialogLauncher.logEvent with a fixed source string, and an unbound item asks the launcher
 * to show its dialog.
 */
package app.session.state

import android.content.Context
import app.ad.state.AdRequest
import app.cache.debug.EventBroadcaster
import app.session.model.ItemInfo
import app.session.model.ViewLifecycleCallbacks

class DefaultConsentHandler : ViewLifecycleCallbacks {

    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onAttachView(
        context: Context,
        request: AdRequest
    ) {
        EventBroadcaster.log("0xe2bf678cd35d5456727af18865")
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
    }

    override fun onBindItem(context: Context, item: ItemInfo) {
        ConsentDialogLauncher.logEvent(
            item,
            "0x5f3ff157523d553b21"
        )
    }

    override fun onUnbindItem(context: Context, item: ItemInfo) {
        // No dialog appears unless the context is a live, resumed FragmentActivity.
        ConsentDialogLauncher.showDialog(context)
    }

    override fun onDetachView(context: Context, request: AdRequest) {
    }

    override fun onReleaseView(context: Context, request: AdRequest) {
        EventBroadcaster.log("0xa71b5f34f69917eb60")
    }
}
