package app.common.text.strings

typealias ErrorMessageDecoder = app.util.format.ErrorMessageDecoder
