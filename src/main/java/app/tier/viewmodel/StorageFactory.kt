/*
 * Supplies a fresh TierStorage on each call, for use as a lazy initializer.
 */
package app.tier.viewmodel

import app.lottery.ui.feature.tier.storage.TierStorage

object StorageFactory : Function0<TierStorage> {
    override fun invoke(): TierStorage {
        return TierStorage()
    }
}
