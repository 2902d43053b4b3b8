/*
 * Lets app.sidebar.items.ProfileTabItem be used here under the name LimaTab.
 */
package app.ui.main.tab.provider.items

typealias LimaTab = app.sidebar.items.ProfileTabItem
