/*
 * TextCipher is only another name for app.kv.strings.StringDecoder.
 */
package app.util.text.crypt.core

typealias TextCipher = app.kv.strings.StringDecoder
