/*
 * The image clean fragment binding under the name ImgCleanBinding.
 */
package app.media.cleanup.databinding

typealias ImgCleanBinding = com.vellafen.moduleclean.databinding.ImgCleanFragmentBinding
