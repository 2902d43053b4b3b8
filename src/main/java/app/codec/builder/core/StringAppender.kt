/*
 * Makes the build StringAppender reachable from this core package.
 */
package app.codec.builder.core

typealias StringAppender = app.util.strings.build.StringAppender
