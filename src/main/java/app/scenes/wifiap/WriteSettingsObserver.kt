/*
 * Turns one hotspot state event into a Boolean result for a suspended caller. Success resumes it
 * with the reported flag or with the system write-settings check, and Error resumes it with false.
 */
package app.scenes.wifiap

import android.os.Build
import android.provider.Settings
import baselib.mvvm.livedata.DataState as ApEvent
import app.base.lib.arch.mvvm.ui.AppComponentHolder
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import androidx.lifecycle.Observer
import support.strings.ByteStringDecoder

class WriteSettingsObserver<T>(
    private val fragment: WifiApFragment,
    private val continuation: Continuation<Boolean>
) : Observer<T> {

    override fun onChanged(t: T) {
        when (val event = t as ApEvent<*>) {
            is ApEvent.Success -> {
                // The `!!` throws if a Success carries null data.
                var authorized = event.data!! as Boolean
                if (!authorized) {
                    Objects.requireNonNull(WifiApFragment.viewModelOf(fragment))
                    // Before API 23 write access is counted as granted, because canWrite only
                    // exists from that level.
                    authorized = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                        Settings.System.canWrite(AppComponentHolder.baseAppComponent.context())
                }
                continuation.resume(authorized)
            }
            is ApEvent.Initial -> {
                // Initial only logs and does not resume, so the caller stays suspended until a
                // later Success or Error arrives.
                WifiApFragment.viewModelOf(fragment).logger.log(ByteStringDecoder.decode(byteArrayOf(), 226))
            }
            is ApEvent.Error -> {
                continuation.resume(false)
            }
        }
    }
}
