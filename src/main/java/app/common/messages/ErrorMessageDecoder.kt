/*
 * Makes the format ErrorMessageDecoder reachable from this messages package.
 */
package app.common.messages

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
