/*
 * BuilderStringDecoder is only another name for app.util.strings.build.StringAppender.
 */
package app.util.builders.codec

typealias BuilderStringDecoder = app.util.strings.build.StringAppender
