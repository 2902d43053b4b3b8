/*
 * Exposes the build StringAppender as DecodingAppender in this package.
 */
package app.codec.builder

typealias DecodingAppender = app.util.strings.build.StringAppender
