/*
 * Exposes app.common.util.ui.screen.metrics.ScreenMetrics here under the same name.
 */
package app.base.ui.kit.util.screen

typealias ScreenMetrics = app.common.util.ui.screen.metrics.ScreenMetrics
