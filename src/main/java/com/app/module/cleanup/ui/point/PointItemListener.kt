/*
 * A module-internal alias: PointItemListener is app.cleanup.point.menu.PointMenuClickListener.
 */
package com.app.module.cleanup.ui.point

internal typealias PointItemListener = app.cleanup.point.menu.PointMenuClickListener
