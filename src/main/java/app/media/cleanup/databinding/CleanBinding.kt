/*
 * The CyleLorFragment binding under the name CleanBinding.
 */
package app.media.cleanup.databinding

typealias CleanBinding = com.vellafen.moduleclean.databinding.CyleLorFragmentBinding
