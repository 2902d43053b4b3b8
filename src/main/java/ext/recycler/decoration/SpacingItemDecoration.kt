/*
 * SpacingItemDecoration is RecyclerView's DividerItemDecoration, which draws a divider between
 * items.
 */
package ext.recycler.decoration

typealias SpacingItemDecoration = androidx.recyclerview.widget.DividerItemDecoration
