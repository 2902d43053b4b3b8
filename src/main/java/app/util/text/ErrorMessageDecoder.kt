/*
 * ErrorMessageDecoder here names app.util.format.ErrorMessageDecoder, the forwarding helper
 * object.
 */
package app.util.text

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
