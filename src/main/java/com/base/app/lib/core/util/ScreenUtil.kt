/*
 * ScreenUtil resolves to app.common.util.ui.screen.metrics.ScreenMetrics by alias.
 */
package com.base.app.lib.core.util

typealias ScreenUtil = app.common.util.ui.screen.metrics.ScreenMetrics
