/*
 * Lets this package write AdDialogConfig for the nested AdDialogFragment.Config type.
 */
package app.sdk.ui.view.dialog.ad

typealias AdDialogConfig = app.ad.dialog.AdDialogFragment.Config
