/*
 * Lets DensityUtils name the DimensionUtils dp-to-pixel converter object.
 */
package util.android.ui.dimen

typealias DensityUtils = screen.unit.dimen.convert.DimensionUtils
