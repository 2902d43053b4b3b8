/*
 * FlagDecoder here stands for app.runtime.guard.codec.FlagDecoder, unchanged.
 */
package core.crypto.flags.codec

typealias FlagDecoder = app.runtime.guard.codec.FlagDecoder
