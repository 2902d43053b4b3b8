/*
 * MediaCleanBinding here is another name for
 * com.vellafen.moduleclean.databinding.ActivityCyleLorBinding.
 */
package module.cleanup.res.databinding

typealias MediaCleanBinding = com.vellafen.moduleclean.databinding.ActivityCyleLorBinding
