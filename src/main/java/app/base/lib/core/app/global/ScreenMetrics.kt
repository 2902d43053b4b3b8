/*
 * Exposes app.common.util.ui.screen.metrics.ScreenMetrics here under the same name.
 */
package app.base.lib.core.app.global

typealias ScreenMetrics = app.common.util.ui.screen.metrics.ScreenMetrics
