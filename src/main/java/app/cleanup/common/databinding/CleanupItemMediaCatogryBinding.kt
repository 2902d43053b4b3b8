/*
 * Gives the media category item binding this package's CleanupItemMediaCatogryBinding name.
 */
package app.cleanup.common.databinding

typealias CleanupItemMediaCatogryBinding = com.vellafen.moduleclean.databinding.MediaCategoryItemBinding
