/*
 * Gives app.util.format.FileSizeFormatter the same simple name in this text package.
 */
package app.core.kit.android.ui.text

typealias FileSizeFormatter = app.util.format.FileSizeFormatter
