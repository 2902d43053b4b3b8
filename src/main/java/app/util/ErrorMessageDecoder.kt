/*
 * ErrorMessageDecoder here is app.util.format.ErrorMessageDecoder, the object of forwarding
 * helpers.
 */
package app.util

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
