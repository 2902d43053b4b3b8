/*
 * Gives the ad load task type a name in this package.
 */
package app.ad.core.load.pool.task

typealias AdLoadTask = ad.load.task.AdLoadTask
