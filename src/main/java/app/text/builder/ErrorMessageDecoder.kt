/*
 * Re-exports app.util.format.ErrorMessageDecoder into this package under the same name.
 */
package app.text.builder

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
