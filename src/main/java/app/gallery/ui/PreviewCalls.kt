/*
 * Aliases DeleteAction and maps a title and two callbacks onto showPreviewDialog's parameters:
 * title becomes message, positiveClick becomes onAction and negativeClick becomes onDelete.
 */
package app.gallery.ui

typealias RecycledItemsListener = DeleteAction

fun gallery.preview.PreviewActivity.Companion.showPreviewDialog(
    context: gallery.preview.PreviewActivity,
    title: String,
    positiveClick: () -> Unit,
    negativeClick: () -> Unit
) = showPreviewDialog(previewActivity = context, message = title, onAction = positiveClick, onDelete = negativeClick)
