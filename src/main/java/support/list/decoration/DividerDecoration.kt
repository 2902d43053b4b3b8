/*
 * Names RecyclerView's DividerItemDecoration DividerDecoration within this package.
 */
package support.list.decoration

typealias DividerDecoration = androidx.recyclerview.widget.DividerItemDecoration
