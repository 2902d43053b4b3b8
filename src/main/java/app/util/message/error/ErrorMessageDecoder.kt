/*
 * ErrorMessageDecoder here is app.util.format.ErrorMessageDecoder; no behaviour is added.
 */
package app.util.message.error

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
