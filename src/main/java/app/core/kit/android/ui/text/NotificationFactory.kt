/*
 * Gives the span util NotificationFactory object the same simple name in this package.
 */
package app.core.kit.android.ui.text

typealias NotificationFactory = app.common.ui.text.span.util.NotificationFactory
