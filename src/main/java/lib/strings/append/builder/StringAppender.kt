/*
 * StringAppender here is app.util.strings.build.StringAppender under a package-local name.
 */
package lib.strings.append.builder

typealias StringAppender = app.util.strings.build.StringAppender
