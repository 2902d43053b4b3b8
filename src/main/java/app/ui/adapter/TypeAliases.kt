/*
 * AdapterBase names a multitype ItemViewBinder that takes any item and a plain ViewHolder.
 */
package app.ui.adapter

typealias AdapterBase = com.drakeet.multitype.ItemViewBinder<Any, androidx.recyclerview.widget.RecyclerView.ViewHolder>
