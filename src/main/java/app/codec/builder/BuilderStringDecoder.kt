/*
 * Exposes the build StringAppender as BuilderStringDecoder in this package.
 */
package app.codec.builder

typealias BuilderStringDecoder = app.util.strings.build.StringAppender
