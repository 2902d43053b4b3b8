/*
 * Lets app.sidebar.items.LogoutTabItem be used here under the name OscarTab.
 */
package app.ui.main.tab.provider.items

typealias OscarTab = app.sidebar.items.LogoutTabItem
