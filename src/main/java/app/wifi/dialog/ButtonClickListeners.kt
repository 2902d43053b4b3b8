/*
 * Names DialogDismissClickListener as FirstButtonClickListener and DismissingClickListener as
 * SecondButtonClickListener.
 */
package app.wifi.dialog

typealias FirstButtonClickListener = DialogDismissClickListener

typealias SecondButtonClickListener = DismissingClickListener
