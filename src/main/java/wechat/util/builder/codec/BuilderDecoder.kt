/*
 * Lets this package call app.util.strings.build.StringAppender by the name BuilderDecoder.
 */
package wechat.util.builder.codec

typealias BuilderDecoder = app.util.strings.build.StringAppender
