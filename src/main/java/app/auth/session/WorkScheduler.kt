/*
 * WorkScheduler in this package is another name for app.work.scheduler.WorkScheduler.
 */
package app.auth.session

typealias WorkScheduler = app.work.scheduler.WorkScheduler
