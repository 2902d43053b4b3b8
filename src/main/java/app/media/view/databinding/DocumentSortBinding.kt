/*
 * The document sort clean fragment binding, under a shorter name.
 */
package app.media.view.databinding

typealias DocumentSortBinding = com.vellafen.moduleclean.databinding.DocumentSortCleanFragmentBinding
