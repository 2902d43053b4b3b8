/*
 * ItemBindingBase2 from support.widget.creator, made available in base.ui.binding by alias.
 */
package base.ui.binding

typealias ItemBindingBase2 = support.widget.creator.ItemBindingBase2
