/*
 * Lets this package write TextBuilders for app.util.strings.build.StringAppender.
 */
package app.strings.build.core.impl

typealias TextBuilders = app.util.strings.build.StringAppender
