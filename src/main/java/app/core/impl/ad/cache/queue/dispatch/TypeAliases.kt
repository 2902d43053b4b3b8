/*
 * Gives ad.loader.session.AwardRequest the name AdLoadQueue in this dispatch package.
 */
package app.core.impl.ad.cache.queue.dispatch

typealias AdLoadQueue = ad.loader.session.AwardRequest
