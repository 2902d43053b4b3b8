/*
 * Names StringAppender from app.util.strings.build as DecodedConcat in this package.
 */
package app.decode.concat

typealias DecodedConcat = app.util.strings.build.StringAppender
