/*
 * Names two loader types here; AdLoader points at AwardRequest in this package.
 */
package ad.loader.session

typealias AdLoader = ad.loader.session.AwardRequest

typealias AwardRequest2 = app.ad.core.load.pool.loader.AdQueueLoader
