package com.dn.vi.app.util.text

typealias SpanUtils = app.common.ui.text.span.util.NotificationFactory
