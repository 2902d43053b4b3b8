package com.toolkit.core.ui.text.span

typealias SpanUtils = app.common.ui.text.span.util.NotificationFactory
