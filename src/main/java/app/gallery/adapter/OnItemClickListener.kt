/*
 * Gives CleanupAdapter's nested OnItemClickListener a top-level name and keeps its type parameter.
 */
package app.gallery.adapter

typealias OnItemClickListener<T> = CleanupAdapter.OnItemClickListener<T>
