/*
 * Watches a Boolean stream and, on true, starts the ad. It detaches the activity's loading
 * observer from transitionPending, waits one second in the lifecycle scope, then shows the ad from
 * a runnable posted to the UI runner. When the ad callback fires, transitionPending is set to
 * false and any result parked by AdLoadingResultConsumer resumes the continuation.
 */
package app.scenes.adloading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model3.ResultCallback
import app.scenes.ScenesActivity

/**
 * 广告加载状态观察
 */
class AdLoadingObserver<T>(activity: ScenesActivity, background: Continuation<Any?>?) : Observer<Any?> {
    val activity = activity
    val continuation = background
    override fun onChanged(t: Any?) {
        if (t as Boolean) {
            activity.loadingState?.let {
                // Detaching first stops later transitionPending changes from starting this ad flow
                // again.
                ScenesActivity.viewModelOf(activity).transitionPending.removeObserver(it)
            }
            activity.lifecycleScope.launch {
                delay(1000L)
                activity.uiRunnerLazy.value.post(Runnable {
                    val viewModel = ScenesActivity.viewModelOf(activity)
                    val supportFragmentManager = activity.supportFragmentManager
                    viewModel.showAd(supportFragmentManager, object : ResultCallback<Any?> {
                        override fun accept(it: Any?) {
                            ScenesActivity.viewModelOf(activity).transitionPending.setValue(false)
                            if (activity.hasPendingResult) {
                                // The continuation must be non-null whenever a result is pending,
                                // or the !! throws.
                                continuation!!.resumeWith(Result.success(activity.pendingResult))
                            }
                        }
                    })
                })
            }

        }

    }



}
