/*
 * Lets this package refer to StringAppender by the name StringBuilderCodec.
 */
package app.guard.builder.codec.impl

typealias StringBuilderCodec = app.util.strings.build.StringAppender
