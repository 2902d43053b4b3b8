/*
 * StringDecoder here is app.kv.strings.StringDecoder under a package-local name.
 */
package lib.crypt

typealias StringDecoder = app.kv.strings.StringDecoder
