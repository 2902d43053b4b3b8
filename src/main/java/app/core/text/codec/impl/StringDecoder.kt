/*
 * Exposes app.kv.strings.StringDecoder to this package without an import; same class.
 */
package app.core.text.codec.impl

typealias StringDecoder = app.kv.strings.StringDecoder
