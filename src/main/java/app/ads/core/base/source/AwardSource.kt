/*
 * Names the app proxy type AwardSource within this package.
 */
package app.ads.core.base.source

typealias AwardSource = app.cache.debug.AppProxy
