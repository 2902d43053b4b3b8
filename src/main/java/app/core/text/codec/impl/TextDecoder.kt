/*
 * Names app.kv.strings.StringDecoder TextDecoder here; values pass freely between both names.
 */
package app.core.text.codec.impl

typealias TextDecoder = app.kv.strings.StringDecoder
