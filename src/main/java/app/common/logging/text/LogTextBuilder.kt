/*
 * Exposes the build StringAppender as LogTextBuilder in this package.
 */
package app.common.logging.text

typealias LogTextBuilder = app.util.strings.build.StringAppender
