/*
 * Exposes app.kv.strings.StringDecoder here by its simple name; both names denote one class.
 */
package app.core.security.codec.text

typealias StringDecoder = app.kv.strings.StringDecoder
