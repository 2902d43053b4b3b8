/*
 * Exposes app.util.format.ErrorMessageDecoder in this package under the same name.
 */
package app.base.text

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
