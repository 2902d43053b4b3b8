/*
 * Gives the error message decoder a short name within this package as well.
 */
package ad.text.message

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
