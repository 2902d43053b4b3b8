/*
 * Lets app.sidebar.items.AppInfoList be used here under the name HotelTab.
 */
package app.ui.main.tab.provider.items

typealias HotelTab = app.sidebar.items.AppInfoList
