/*
 * Re-exports app.util.format.ErrorMessageDecoder into this package under the same name.
 */
package app.support.helper.core

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
