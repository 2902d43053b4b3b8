/*
 * Another name for app.runtime.guard.codec.FlagDecoder; the alias adds no new type.
 */
package app.support.checks.codec.bytes

typealias BooleanCheck = app.runtime.guard.codec.FlagDecoder
