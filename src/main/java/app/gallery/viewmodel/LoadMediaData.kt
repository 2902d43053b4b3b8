/*
 * Forwards a paged media request to the repository unchanged, and a null context throws
 * NullPointerException before the call.
 */
package app.gallery.viewmodel

import android.content.Context

suspend fun GalleryViewModel.getMediaData(
    context: Context?,
    name: String,
    offset: Int,
    limit: Int,
    type: String
) {
    repository.getMediaData(
        context!!,
        name,
        offset,
        limit,
        type
    )
}
