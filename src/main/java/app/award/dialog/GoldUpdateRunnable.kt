/*
 * When run, copies the award dialog's current gold amount into the goldView of its
 * AwardDialogBinding.
 */
package app.award.dialog

import app.award.databinding.AwardDialogBinding

class GoldUpdateRunnable(private val dialog: AwardDialogFragment) : Runnable {

    override fun run() {
        val goldAmout = dialog.currentGold
        val binding = dialog.getBinding() as AwardDialogBinding
        binding.goldView.setGoldNum(goldAmout)
    }

}
