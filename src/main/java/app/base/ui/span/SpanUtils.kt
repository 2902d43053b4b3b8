package app.base.ui.span

typealias SpanUtils = app.support.outline.text.TextHelper
