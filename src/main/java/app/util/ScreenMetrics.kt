/*
 * ScreenMetrics names app.common.util.ui.screen.metrics.ScreenMetrics from a shorter package.
 */
package app.util

typealias ScreenMetrics = app.common.util.ui.screen.metrics.ScreenMetrics
