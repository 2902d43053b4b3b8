/*
 * Lets app.sidebar.items.SceneState be used here under the name MikeTab.
 */
package app.ui.main.tab.provider.items

typealias MikeTab = app.sidebar.items.SceneState
