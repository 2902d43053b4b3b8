package app.common.ui.lib.text.span

typealias NotificationFactory = app.common.ui.text.span.util.NotificationFactory
