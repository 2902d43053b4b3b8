/*
 * Makes the span NotificationFactory reachable from this text format package.
 */
package app.common.core.utils.text.format

typealias NotificationFactory = app.common.ui.text.span.util.NotificationFactory
