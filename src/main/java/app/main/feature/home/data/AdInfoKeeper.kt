/*
 * Exposes app.dp.ui.setup.AppInfoList here under the name AdInfoKeeper.
 */
package app.main.feature.home.data

typealias AdInfoKeeper = app.dp.ui.setup.AppInfoList
