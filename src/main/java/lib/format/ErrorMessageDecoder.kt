/*
 * Names app.util.format.ErrorMessageDecoder for this package; both names are one type.
 */
package lib.format

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
