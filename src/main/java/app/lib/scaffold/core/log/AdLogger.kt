/*
 * AdLogger here is app.ads.AdLogger itself, under this package path.
 */
package app.lib.scaffold.core.log

typealias AdLogger = app.ads.AdLogger
