/*
 * Mutable totals of sizes, optional media groups and an all-selected flag.
 */
package app.cylelor.ui.model

data class CleanSummary(
    var totalSize: Long = 0,
    var selectedSize: Long = 0,
    var groups: MutableList<MediaGroup>? = null,
    var allSelected: Boolean = false
)
