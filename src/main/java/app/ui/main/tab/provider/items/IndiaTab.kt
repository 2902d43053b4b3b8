/*
 * Lets app.sidebar.items.FragmentGamePushBinding be used here under the name IndiaTab.
 */
package app.ui.main.tab.provider.items

typealias IndiaTab = app.sidebar.items.FragmentGamePushBinding
