/*
 * ScreenMetrics here names the app's screen metrics utility class from this package.
 */
package com.core.base.framework.app.holder

typealias ScreenMetrics = app.common.util.ui.screen.metrics.ScreenMetrics
