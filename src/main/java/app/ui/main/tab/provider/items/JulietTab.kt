/*
 * Lets app.sidebar.items.ItemBindingBase3 be used here under the name JulietTab.
 */
package app.ui.main.tab.provider.items

typealias JulietTab = app.sidebar.items.ItemBindingBase3
