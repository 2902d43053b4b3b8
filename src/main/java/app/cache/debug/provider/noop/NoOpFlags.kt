/*
 * Implements Toggles by returning false for every sampling, report, cache and log query, whatever
 * key is passed.
 */
package app.cache.debug.provider.noop

import app.config.api.Toggles

class NoOpFlags : Toggles {
    override fun isSamplingEnabled(key: Int): Boolean {
        return false
    }

    override fun isReportEnabled(key: Int): Boolean {
        return false
    }

    override fun isCacheEnabled(key: Int): Boolean {
        return false
    }

    override fun isLogEnabled(key: Int): Boolean {
        return false
    }
}
