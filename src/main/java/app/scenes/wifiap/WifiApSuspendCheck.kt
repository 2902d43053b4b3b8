package app.scenes.wifiap

import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class WifiApSuspendCheck(
    val fragment: WifiApFragment,
    private val continuation: Continuation<Boolean>
) {

    suspend operator fun invoke() {
        // Failures while refreshing are ignored; the caller is always resumed with true.
        try {
            WifiApFragment.viewModelOf(fragment).startOp()
        } catch (e: Exception) {
        }
        continuation.resume(true)
    }
}
