/*
 * Refers to app.util.strings.build.StringAppender under this name; same class, no wrapper.
 */
package app.text.build.bytes

typealias BuilderDecoder = app.util.strings.build.StringAppender
