/*
 * On click, navigates through ARouter to a route decoded at runtime, advances the dialog's step by
 * one, saves the step to MMKV and dismisses the dialog.
 */
package app.album.cleanup.dialog

import android.view.View
import app.storage2.MmkvStore
import com.alibaba.android.arouter.launcher.ARouter
import codec.ByteStringDecoder

/**
 * 点击事件监听器。
 * 处理导航与弹窗关闭逻辑。
 */
class NavigateDismissClickListener(
    private val dialog: AlbumGuideDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 通过路由器进行页面跳转。
        ARouter.getInstance()
            .build(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 53))
            .navigation()
        // 执行到下一步。
        dialog.stepDelegate.setValue(
            dialog,
            AlbumGuideDialog.properties[0],
            dialog.step + 1
        )
        // 保存当前步骤。
        MmkvStore.instance.saveInt(dialog.step)
        // 关闭弹窗。
        dialog.dismiss()
    }
}
