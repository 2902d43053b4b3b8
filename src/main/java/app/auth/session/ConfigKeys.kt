/*
 * Names the key under which the config fetch time is stored.
 */
package app.auth.session

internal object ConfigKeys {
    const val CONFIG_TIME = "olcfg_fetched_at"
}
