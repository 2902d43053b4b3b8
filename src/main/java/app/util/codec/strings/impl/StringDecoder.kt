/*
 * StringDecoder here names app.kv.strings.StringDecoder and adds no behaviour.
 */
package app.util.codec.strings.impl

typealias StringDecoder = app.kv.strings.StringDecoder
