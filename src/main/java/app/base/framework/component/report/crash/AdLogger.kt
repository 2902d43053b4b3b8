/*
 * Exposes app.ads.AdLogger in this package under the same name.
 */
package app.base.framework.component.report.crash

typealias AdLogger = app.ads.AdLogger
