/*
 * Lets this package use UlLayoutUnlockRedPackPlusBinding under the name BottomSlotBinding.
 */
package app.flow.core.ui.res.databinding

typealias BottomSlotBinding = app.main.core.unlock.module.databinding.UlLayoutUnlockRedPackPlusBinding
