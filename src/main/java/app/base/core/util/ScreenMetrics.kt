/*
 * ScreenMetrics here is another name for the common UI library's ScreenMetrics type.
 */
package app.base.core.util

typealias ScreenMetrics = app.common.util.ui.screen.metrics.ScreenMetrics
