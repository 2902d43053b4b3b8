/*
 * TextDecoder here is another name for app.kv.strings.StringDecoder.
 */
package runtime.strings

typealias TextDecoder = app.kv.strings.StringDecoder
