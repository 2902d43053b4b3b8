/*
 * Gives the ad processor type a second name in this package.
 */
package ad.sdk.impl.core.load.task

typealias AwardItem = ad.load.task.AdProcessor
