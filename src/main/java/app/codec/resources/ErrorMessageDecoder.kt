/*
 * Makes the format ErrorMessageDecoder reachable from this resources package.
 */
package app.codec.resources

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
