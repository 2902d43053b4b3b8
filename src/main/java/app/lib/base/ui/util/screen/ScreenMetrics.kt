/*
 * ScreenMetrics here and in app.common.util.ui.screen.metrics are one and the same type.
 */
package app.lib.base.ui.util.screen

typealias ScreenMetrics = app.common.util.ui.screen.metrics.ScreenMetrics
