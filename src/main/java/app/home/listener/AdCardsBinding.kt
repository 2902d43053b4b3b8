/*
 * Lets this package refer to FingerLayoutListener by the name AdCardsBinding.
 */
package app.home.listener

typealias AdCardsBinding = FingerLayoutListener
