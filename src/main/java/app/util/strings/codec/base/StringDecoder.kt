/*
 * StringDecoder here names app.kv.strings.StringDecoder and adds no behaviour.
 */
package app.util.strings.codec.base

typealias StringDecoder = app.kv.strings.StringDecoder
