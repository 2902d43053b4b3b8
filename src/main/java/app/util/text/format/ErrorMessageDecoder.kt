/*
 * ErrorMessageDecoder here is app.util.format.ErrorMessageDecoder under the same name.
 */
package app.util.text.format

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
