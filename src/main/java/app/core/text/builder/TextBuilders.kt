/*
 * Lets this package use app.util.strings.build.StringAppender by the name TextBuilders.
 */
package app.core.text.builder

typealias TextBuilders = app.util.strings.build.StringAppender
