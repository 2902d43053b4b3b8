/*
 * Reacts to ad status updates: ordinals 6 and 7 resume the suspended coroutine with true, ordinal
 * 3 hides the fragment's success prompt, and every other status is ignored.
 */
package ads.lifecycle.dispatch

import android.view.View
import app.model3.ResultCallback
import app.ui.databinding.ItemBindingBase2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer<T>(
    val owner: ShowSceneListener,
    val continuation: Continuation<Any?>
) : ResultCallback<Any?> {
    override fun accept(o: Any?) {
        val status = o as AdStatus?
        // dispatch on the AdStatus ordinal
        when (status?.ordinal) {
            6, 7 -> {
                continuation.resume(true)
            }
            3 -> {
                // A binding of any other type throws ClassCastException here.
                val successPrompt = (owner.fragment.binding as ItemBindingBase2).successPrompt
                successPrompt.visibility = View.GONE
            }
            else -> {  }
        }
    }
}
