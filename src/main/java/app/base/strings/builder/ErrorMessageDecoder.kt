/*
 * Exposes app.util.format.ErrorMessageDecoder in this package under the same name.
 */
package app.base.strings.builder

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
