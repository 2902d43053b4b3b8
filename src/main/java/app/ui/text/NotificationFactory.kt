/*
 * NotificationFactory here is only another name for
 * app.common.ui.text.span.util.NotificationFactory.
 */
package app.ui.text

typealias NotificationFactory = app.common.ui.text.span.util.NotificationFactory
