/*
 * Lets this package use app.kv.strings.StringDecoder by its short name.
 */
package app.decode

typealias StringDecoder = app.kv.strings.StringDecoder
