/*
 * Builds the parameter object for the news widget and supplies a listener that logs the widget's
 * playback, click, detail and refresh events. The same NewsListener instance is attached to every
 * params object created here. Each of its callbacks calls the base handler first, then writes an
 * info entry through DefaultNavigator without reading the event parameters.
 */
package news.fragment

import app.base.ui.ApiViewModel
import app.ui.navigation.DefaultNavigator
import app.text.codec.cipher.scene.SceneStringDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import oo00oOOo.O00ooooO.oOO0o0O

/**
 * NewsViewModel：提供新闻组件参数，并记录 SDK 回调。
 */
class NewsViewModel : ApiViewModel() {

    companion object {
        // 类加载时解码字符串，结果未使用
        init {
            oOO0o0O.o0OOooO0(byteArrayOf(), 231)
        }
    }

    @JvmField
    val listener = NewsListener()

    /**
     * 新闻组件参数
     */
    fun createParams(): DPWidgetNewsParams {
        return DPWidgetNewsParams.obtain().apply {
            // apply returns the same params object after both settings, so callers receive it
            // fully configured.
            allowDetailShowLock(true)
            listener(this@NewsViewModel.listener)
        }
    }

    class NewsListener : IDPNewsListener() {

        override fun onDPVideoPlay(params: Map<String, Any>?) {
            super.onDPVideoPlay(params)
            DefaultNavigator.instance.info(oOO0o0O.o0OOooO0(byteArrayOf(), 131), oOO0o0O.o0OOooO0(byteArrayOf(), 92))
        }

        override fun onDPNewsItemClick(params: Map<String, Any>?) {
            super.onDPNewsItemClick(params)
            DefaultNavigator.instance.info(SceneStringDecoder.decodeString(byteArrayOf(), 95), oOO0o0O.o0OOooO0(byteArrayOf(), 86))
        }

        override fun onDPNewsDetailEnter(params: Map<String, Any>?) {
            super.onDPNewsDetailEnter(params)
            DefaultNavigator.instance.info(oOO0o0O.o0OOooO0(byteArrayOf(), 170), SceneStringDecoder.decodeString(byteArrayOf(), 251))
        }

        /**
         * This is the only callback that receives no event parameters.
         */
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            DefaultNavigator.instance.info(SceneStringDecoder.decodeString(byteArrayOf(), 198), oOO0o0O.o0OOooO0(byteArrayOf(), 2))
        }

        override fun onDPNewsDetailExit(params: Map<String, Any>?) {
            super.onDPNewsDetailExit(params)
            DefaultNavigator.instance.info(SceneStringDecoder.decodeString(byteArrayOf(), 204), SceneStringDecoder.decodeString(byteArrayOf(), 84))
        }
    }
}
