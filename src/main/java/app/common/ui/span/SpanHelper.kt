package app.common.ui.span

typealias SpanHelper = app.net.util.SpanHelper
