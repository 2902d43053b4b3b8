/*
 * Another name for app.ads.AdLogger; both denote the same class.
 */
package app.ui.base.widget.debug.log

typealias AdLogger = app.ads.AdLogger
