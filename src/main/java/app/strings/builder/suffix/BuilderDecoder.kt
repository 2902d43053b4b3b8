/*
 * Lets this package write BuilderDecoder for app.util.strings.build.StringAppender.
 */
package app.strings.builder.suffix

typealias BuilderDecoder = app.util.strings.build.StringAppender
