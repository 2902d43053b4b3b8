/*
 * SizeUtil is another name for screen.unit.dimen.convert.DimensionUtils and adds nothing.
 */
package app.ui.util.size

typealias SizeUtil = screen.unit.dimen.convert.DimensionUtils
