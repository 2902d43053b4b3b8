/*
 * Lets core.text write StringDecoder for app.kv.strings.StringDecoder.
 */
package core.text

typealias StringDecoder = app.kv.strings.StringDecoder
