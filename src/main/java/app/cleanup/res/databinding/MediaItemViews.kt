/*
 * Gives the media child item binding the name MediaItemViews in this package.
 */
package app.cleanup.res.databinding

typealias MediaItemViews = com.vellafen.moduleclean.databinding.MediaChildItemBinding
