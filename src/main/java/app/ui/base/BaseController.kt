/*
 * Nests an ItemClickListener that fixes the gallery listener's item type to Any.
 */
package app.ui.base

object BaseController {
    interface ItemClickListener : app.gallery.base.adapter.listener.ItemClickListener<Any>
}
