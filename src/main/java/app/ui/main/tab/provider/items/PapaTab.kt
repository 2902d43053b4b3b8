/*
 * Lets app.sidebar.items.DialogResultCallback be used here under the name PapaTab.
 */
package app.ui.main.tab.provider.items

typealias PapaTab = app.sidebar.items.DialogResultCallback
