package app.common.util.format.text.size

typealias FileSizeFormatter = app.util.format.FileSizeFormatter
