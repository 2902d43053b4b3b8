/*
 * TextDecoder here is another name for app.kv.strings.StringDecoder.
 */
package lib.text

typealias TextDecoder = app.kv.strings.StringDecoder
