/*
 * PointViewModel is app.cleanup.point.menu.PointMenuViewModel under a shorter name.
 */
package com.app.module.cleanup.ui.point

typealias PointViewModel = app.cleanup.point.menu.PointMenuViewModel
