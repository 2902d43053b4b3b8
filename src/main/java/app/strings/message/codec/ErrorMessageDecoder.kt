/*
 * Lets this package use app.util.format.ErrorMessageDecoder under the same name.
 */
package app.strings.message.codec

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
