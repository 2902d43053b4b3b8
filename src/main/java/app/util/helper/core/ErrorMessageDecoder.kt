/*
 * ErrorMessageDecoder here is app.util.format.ErrorMessageDecoder under the same name.
 */
package app.util.helper.core

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
