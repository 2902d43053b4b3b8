/*
 * Names the dialog fragment's nested Config type without its outer class.
 */
package app.ad.dialog

typealias AdDialogConfig = AdDialogFragment.Config
