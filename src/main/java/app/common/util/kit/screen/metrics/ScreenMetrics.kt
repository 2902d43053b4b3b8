/*
 * Gives the ScreenMetrics object from the ui screen metrics package a name in this package.
 */
package app.common.util.kit.screen.metrics

typealias ScreenMetrics = app.common.util.ui.screen.metrics.ScreenMetrics
