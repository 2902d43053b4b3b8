/*
 * Gives four types in this package a second name each, within the same package.
 */
package app.ads.contentad.ui

typealias SettingsViewListener = BaseController

typealias AnchorDismissListener = PopupDismissListener

typealias ShowPopupClickListener = TogglePopupClickListener

typealias AwesomeMiddleViewHolder = ContentAdViewHolder
