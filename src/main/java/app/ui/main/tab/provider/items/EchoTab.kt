/*
 * Lets app.sidebar.items.FeedTabItem be used here under the name EchoTab.
 */
package app.ui.main.tab.provider.items

typealias EchoTab = app.sidebar.items.FeedTabItem
