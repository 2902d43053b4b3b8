/*
 * Advances the dialog's step by one through its property delegate and saves the resulting step to
 * MMKV, without navigating or dismissing.
 */
package app.album.cleanup.dialog

import android.view.View
import app.storage2.MmkvStore

/**
 * 点击事件监听器。
 * 推进到下一步并保存当前步骤。
 */
class NextEpisodeClickListener(
    private val dialog: AlbumGuideDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 执行到下一步。
        dialog.stepDelegate.setValue(
            dialog,
            AlbumGuideDialog.properties[0],
            dialog.step + 1
        )
        // 保存当前步骤。
        MmkvStore.instance.saveInt(dialog.step)
    }
}
