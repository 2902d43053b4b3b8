/*
 * Gives the video-clean fragment binding this package's CleanupFragmentVideoCleanBinding name.
 */
package app.cleaner.module.databinding

typealias CleanupFragmentVideoCleanBinding = com.vellafen.moduleclean.databinding.VideoCleanFragmentBinding
