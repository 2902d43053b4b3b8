/*
 * ErrorMessageDecoder here names the forwarding object app.util.format.ErrorMessageDecoder.
 */
package app.util.view.codec

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
