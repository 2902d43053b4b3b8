/*
 * Lets this package use the common ScreenMetrics type without its long package name.
 */
package app.framework.core.base.android.helper

typealias ScreenMetrics = app.common.util.ui.screen.metrics.ScreenMetrics
