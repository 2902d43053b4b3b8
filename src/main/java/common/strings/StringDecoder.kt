/*
 * Brings app.kv.strings.StringDecoder into common.strings, keeping its simple name.
 */
package common.strings

typealias StringDecoder = app.kv.strings.StringDecoder
