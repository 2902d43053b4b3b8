/*
 * Gives the MetricsUtil class the name MetricsResolver in this resources package.
 */
package app.core.resources

typealias MetricsResolver = app.support.res.display.MetricsUtil
