/*
 * Code in cleanup.core.util.codec reaches app.kv.strings.StringDecoder through this alias.
 */
package cleanup.core.util.codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
