/*
 * Gives PointMenuViewModel the name PointViewModel in this point package.
 */
package app.core.module.cleanup.ui.point

typealias PointViewModel = app.cleanup.point.menu.PointMenuViewModel
