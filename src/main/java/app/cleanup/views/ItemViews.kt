/*
 * Gives the menu item binding the name ItemViews in this package.
 */
package app.cleanup.views

typealias ItemViews = com.vellafen.moduleclean.databinding.MenuItemBinding
