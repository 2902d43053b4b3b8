/*
 * Gives app.util.strings.build.StringAppender the name BuilderStringDecoder in this package.
 */
package app.core.builder.codec

typealias BuilderStringDecoder = app.util.strings.build.StringAppender
