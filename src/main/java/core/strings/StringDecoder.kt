/*
 * core.strings reaches app.kv.strings.StringDecoder by its own simple name.
 */
package core.strings

typealias StringDecoder = app.kv.strings.StringDecoder
