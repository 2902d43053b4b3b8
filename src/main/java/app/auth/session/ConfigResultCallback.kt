/*
 * Acts as the onNext handler of the config fetch, choosing between storing the received config and
 * recording an unsuccessful refresh.
 */
package app.auth.session

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ConfigResultCallback(
    val resultRef: Ref.ObjectRef<Job?>,
) : (OnlineConfigBean?) -> Unit {

    override operator fun invoke(config: OnlineConfigBean?) {
        // A null config, or one whose read, ad, params and splash sections are all null, takes the
        // else branch and launches ScheduleLambda with this callback.
        if (config != null && config.hasAnyConfig()) {
            GlobalScope.launch { DelayLambda().invoke() }
            OnlineConfig.storeSession(config)
        } else {
            OnlineConfig.lastRefreshTime.set(System.currentTimeMillis())
            GlobalScope.launch { ScheduleLambda(this@ConfigResultCallback).invoke() }
        }
    }
}
