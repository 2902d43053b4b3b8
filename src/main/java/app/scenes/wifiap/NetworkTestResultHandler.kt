/*
 * Reacts to an activity result by logging the outcome through the WifiApViewModel's logger. For a
 * non-null result, it also posts an Event to loadingLiveData that tells whether the activity
 * succeeded.
 */
package app.scenes.wifiap

import app.common.core.arch.base.livedata.event.Event
import app.text.codec.core.impl.SceneStringDecoder
import oo00oOOo.O00ooooO.oOO0o0O
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Handles the activity result for [WifiApViewModel]
 */
class NetworkTestResultHandler(private val viewModel: WifiApViewModel) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when {
            // With no result, loadingLiveData is left unchanged.
            result == null -> {
                // No result
                viewModel.logger.log(oOO0o0O.o0OOooO0(byteArrayOf(), 1))
            }
            result.resultCode == -1 -> {
                // RESULT_OK
                viewModel.logger.log(
                    SceneStringDecoder.decodeString(byteArrayOf(), 6)
                )
                viewModel.loadingLiveData.setValue(Event(true))
            }
            else -> {
                // Any other result code
                viewModel.logger.log(
                    SceneStringDecoder.decodeString(byteArrayOf(), 226) +
                        "${result.resultCode})"
                )
                // Any code other than -1 lands here, for example 0 from a cancelled activity, and
                // the log text ends with that code.
                viewModel.loadingLiveData.setValue(Event(false))
            }
        }
    }
}
