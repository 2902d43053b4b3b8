/*
 * Treats each emitted value as an image path and asks SocialManager to share it when social agent
 * 1 is supported, otherwise shows a short toast instead.
 */
package app.social.wechat.share

import android.widget.Toast
import app.core.component.AppComponentHolder
import app.strings.decoder.SceneStringDecoder
import app.ui.common.ToastUtil
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.functions.Consumer
import strings.codec.ByteStringDecoder

class ImageShareConsumer<T>(val type: Int,val wxManager: WXManager) : Consumer<T> {
    override fun accept(t: T) {
        // A value that is not a String, or is null, makes this cast throw, so only String
        // emissions are handled.
        val path: String = t as String
        val pararms: MutableMap<String, String> = HashMap()
        //图片地址
        pararms["imagePath"] = path
        pararms["type"] = type.toString() + ""
        //分享类型
        pararms["shareType"] = "0"
        // Only this branch shares; the else branch never calls share.
        if (SocialManager.getInstance().isSupportSocialAgent(1)) {
            val map: MutableMap<String, String> = HashMap()
            map[SceneStringDecoder.decode(byteArrayOf(), 116)] = ByteStringDecoder.decode(byteArrayOf(), 202)
            map[ByteStringDecoder.decode(byteArrayOf(), 66)] = type.toString()
            // The params are copied after the two decoded entries, so any decoded key equal to
            // imagePath, type or shareType ends up with the params value.
            for (key in pararms.keys) {
                val value = pararms.getValue(key)
                map[key] = value
            }
            SocialManager.getInstance().share(map)
        } else {
            // Social agent not available: tell the user, then report the failed share
            val toast = Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                ByteStringDecoder.decode(byteArrayOf(), 129),
                Toast.LENGTH_SHORT
            )
            toast.show()
            ToastUtil.showToast("")
        }
    }
}
