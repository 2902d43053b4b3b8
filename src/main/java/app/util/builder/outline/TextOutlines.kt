/*
 * TextOutlines is only another name for app.util.strings.build.StringAppender.
 */
package app.util.builder.outline

typealias TextOutlines = app.util.strings.build.StringAppender
