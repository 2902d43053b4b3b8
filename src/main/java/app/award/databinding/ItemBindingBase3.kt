/*
 * ItemBindingBase3 here is another name for the common UI library's ItemBindingBase3.
 */
package app.award.databinding

typealias ItemBindingBase3 = app.lib.common.ui.databinding.ItemBindingBase3
