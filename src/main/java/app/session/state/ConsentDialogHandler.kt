/*
 * Implements the view lifecycle callbacks by logging fixed markers on create, pause, attach,
 * becoming visible and release. A bound item is reported through ConsentDialogLauncher.logEvent,
 * and an unbound item asks the launcher to show its dialog. Destroy, resume and detach do nothing.
 */
package app.session.state

import android.content.Context
import app.ad.state.AdRequest
import app.cache.debug.EventBroadcaster
import app.session.model.ItemInfo
import app.session.model.ViewLifecycleCallbacks
import app.ui.visibility.VisibilityListener
import core.strings.StringCodec

class ConsentDialogHandler : ViewLifecycleCallbacks {

    override fun onCreate() {
        EventBroadcaster.log("0x9e8120a097ecd150c29f9f8179")
    }

    override fun onDestroy() {
    }

    override fun onResume() {
    }

    override fun onPause() {
        EventBroadcaster.log("0xe8d0f5fded047683a0167f91aa")
    }

    override fun onAttachView(
        context: Context,
        request: AdRequest
    ) {
        EventBroadcaster.log("0xd44c8a3641ac8fe2207ac66d23")
        // Only a context that is a VisibilityListener is hidden here, and nothing in this handler
        // makes it visible again.
        if (context is VisibilityListener) context.setVisible(false)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Becoming hidden is not logged, only becoming visible.
        if (isVisible) {
            EventBroadcaster.log("0x3414a4f55f4ae0bb89cd24eec1")
        }
    }

    override fun onBindItem(context: Context, item: ItemInfo) {
        ConsentDialogLauncher.logEvent(
            item,
            StringCodec.decode(byteArrayOf(), 154)
        )
    }

    override fun onUnbindItem(context: Context, item: ItemInfo) {
        // The launcher decides whether the dialog opens, so an unbind from a context that is not a
        // resumed activity shows nothing.
        ConsentDialogLauncher.showDialog(context)
    }

    override fun onDetachView(context: Context, request: AdRequest) {
    }

    override fun onReleaseView(context: Context, request: AdRequest) {
        EventBroadcaster.log("0x5282b4083c9a284df3e511e714")
    }
}
