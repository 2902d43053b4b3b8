/*
 * Gives app.kv.strings.StringDecoder the name ConstantDecoder in this package.
 */
package app.core.text.codec.strings

typealias ConstantDecoder = app.kv.strings.StringDecoder
