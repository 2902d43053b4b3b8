/*
 * Holds a PreviewEntity in a reassignable field typed Any.
 */
package app.gallery.job.recycled

import app.gallery.entity.PreviewEntity

class ActivityModel(
    item: PreviewEntity
) {
    var entity: Any = item
}
