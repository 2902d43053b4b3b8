/*
 * MediaConfig here is another name for app.kv.strings.StringDecoder; it adds no members.
 */
package lib.codec

typealias MediaConfig = app.kv.strings.StringDecoder
