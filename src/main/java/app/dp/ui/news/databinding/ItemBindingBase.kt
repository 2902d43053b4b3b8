/*
 * Lets news UI code use the home package's ItemBindingBase under the same name.
 */
package app.dp.ui.news.databinding

typealias ItemBindingBase = app.dp.ui.home.databinding.ItemBindingBase
