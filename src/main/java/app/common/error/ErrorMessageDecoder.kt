/*
 * Makes the format ErrorMessageDecoder reachable from this error package.
 */
package app.common.error

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
