/*
 * TextCipher here is another name for app.kv.strings.StringDecoder.
 */
package lib.text

typealias TextCipher = app.kv.strings.StringDecoder
