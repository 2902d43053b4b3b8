package app.common.util.format.file.size

typealias FileSizeFormatter = app.util.format.FileSizeFormatter
