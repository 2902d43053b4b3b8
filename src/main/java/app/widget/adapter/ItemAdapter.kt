/*
 * Lets this package refer to TypedListAdapter under the name ItemAdapter.
 */
package app.widget.adapter

typealias ItemAdapter = app.widget.recycler.TypedListAdapter
