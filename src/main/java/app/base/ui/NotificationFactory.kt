/*
 * Exposes app.common.ui.text.span.util.NotificationFactory here under the same name.
 */
package app.base.ui

typealias NotificationFactory = app.common.ui.text.span.util.NotificationFactory
