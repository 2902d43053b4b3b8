/*
 * Lets this package use the error message decoder without its full path.
 */
package ad.text.error.message

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
