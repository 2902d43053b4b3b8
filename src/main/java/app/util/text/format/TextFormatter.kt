/*
 * TextFormatter is only another name for app.util.strings.build.StringAppender.
 */
package app.util.text.format

typealias TextFormatter = app.util.strings.build.StringAppender
