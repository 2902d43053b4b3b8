/*
 * FileSizeFormatter here names app.util.format.FileSizeFormatter itself, not a copy or a subclass.
 */
package com.base.utils.io.file.format

typealias FileSizeFormatter = app.util.format.FileSizeFormatter
