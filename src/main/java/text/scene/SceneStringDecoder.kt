/*
 * Lets this package call app.kv.strings.StringDecoder by the name SceneStringDecoder.
 */
package text.scene

typealias SceneStringDecoder = app.kv.strings.StringDecoder
