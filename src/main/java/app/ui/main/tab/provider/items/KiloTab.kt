/*
 * Lets app.sidebar.items.ActivityModel be used here under the name KiloTab.
 */
package app.ui.main.tab.provider.items

typealias KiloTab = app.sidebar.items.ActivityModel
