/*
 * Holds a PreviewEntity in a reassignable field typed Any.
 */
package app.gallery.job.recycled

import app.gallery.entity.PreviewEntity

/**
 * 回收站
 */
class RecycledItemWrapper(
    entity: PreviewEntity
) {
    var wrapped: Any = entity
}
