/*
 * Records the current time under the config time key and suspends until the store completes.
 */
package app.auth.session

import app.storage.kv.KvStore
import kotlinx.coroutines.rx3.await

class DelayLambda {

    suspend operator fun invoke() {
        KvStore.store.putLong(ConfigKeys.CONFIG_TIME, System.currentTimeMillis()).await()
    }
}
