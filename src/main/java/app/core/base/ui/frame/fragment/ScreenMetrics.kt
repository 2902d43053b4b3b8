/*
 * Gives the ScreenMetrics object from the ui screen metrics package a name in this fragment
 * package.
 */
package app.core.base.ui.frame.fragment

typealias ScreenMetrics = app.common.util.ui.screen.metrics.ScreenMetrics
