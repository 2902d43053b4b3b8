package app.ext.text.span.style.factory

typealias NotificationFactory = app.common.ui.text.span.util.NotificationFactory
