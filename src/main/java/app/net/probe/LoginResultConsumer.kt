/*
 * Handles the outcome of a permission request. A grant logs an event and reports true. A denial
 * that may still show a rationale stores one preference flag, logs and reports false. Any other
 * denial stores a different flag, reports false, logs, then shows a permission dialog on the
 * activity.
 */
package app.net.probe

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.Permission
import app.cache.store2.AnalyticsTracker
import app.permission.dialog.PermissionDialogFragment
import app.storage.files.PrefsStore
import app.util.text.codec.scene.SceneStringDecoder
import app.kv.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class LoginResultConsumer<T>(
    val callback: (Boolean) -> Unit,
    val activity: FragmentActivity
) : Consumer<T> {

    override fun accept(result: T) {
        // Any emitted T that is not a Permission makes this cast throw ClassCastException.
        result as Permission
        if (result.granted) {
            AnalyticsTracker.logEventWithParam(
                StringDecoder.decode(byteArrayOf(), 69),
                StringDecoder.decode(byteArrayOf(), 87)
            )
            callback(true)
        } else if (result.shouldShowRequestPermissionRationale) {
            PrefsStore.put(SceneStringDecoder.decode(byteArrayOf(), 98), true)
            AnalyticsTracker.logEventWithParam(
                StringDecoder.decode(byteArrayOf(), 167),
                SceneStringDecoder.decode(byteArrayOf(), 13)
            )
            callback(false)
        } else {
            PrefsStore.put(SceneStringDecoder.decode(byteArrayOf(), 75), true)
            // The callback runs before the event is logged and the dialog is shown, so callers are
            // told of the denial first.
            callback(false)
            AnalyticsTracker.logEventWithParam(
                SceneStringDecoder.decode(byteArrayOf(), 172),
                StringDecoder.decode(byteArrayOf(), 161)
            )
            val permissionDialog = PermissionDialogFragment.newInstance(
                SceneStringDecoder.decode(byteArrayOf(), 142),
                SceneStringDecoder.decode(byteArrayOf(), 51)
            )
            permissionDialog.show(
                activity.getSupportFragmentManager(),
                StringDecoder.decode(byteArrayOf(), 179),
                activity.toString()
            )
        }
    }
}
