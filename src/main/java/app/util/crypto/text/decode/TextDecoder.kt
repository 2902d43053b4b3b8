/*
 * TextDecoder is another name for app.kv.strings.StringDecoder, same members.
 */
package app.util.crypto.text.decode

typealias TextDecoder = app.kv.strings.StringDecoder
