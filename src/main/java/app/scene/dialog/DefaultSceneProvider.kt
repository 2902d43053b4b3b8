/*
 * Describes a scene of type 17 through a SceneInfo built from decoded strings, and starts its
 * guide by navigating to a decoded route.
 */
package app.scene.dialog

import android.content.Context
import app.route.nav.RouteNavigator
import app.lib.text.StringDecoder
import app.model2.SceneInfo
import support.text.TextDecoder

class DefaultSceneProvider : ItemBindingBase3() {
    /**
     * The ninth argument is passed by position, so it must stay directly after entryString.
     */
    override fun getInfoState(): SceneInfo = SceneInfo(
        type = 17,
        icon = TextDecoder.decode(byteArrayOf(), 131),
        name = TextDecoder.decode(byteArrayOf(), 37),
        desc = StringDecoder.decode(byteArrayOf(), 5),
        detailInfo = "",
        buttonText = TextDecoder.decode(byteArrayOf(), 22),
        sceneTag = TextDecoder.decode(byteArrayOf(), 26),
        entryString = TextDecoder.decode(byteArrayOf(), 128),
        TextDecoder.decode(byteArrayOf(), 195)
    )

    /**
     * Navigates first, then records the guide as shown, and reports success by returning true in
     * every case.
     */
    override fun startGuide(context: Context): Boolean {
        RouteNavigator.navigateTo(context, StringDecoder.decode(byteArrayOf(), 68))
        recordShown()
        return true
    }
}
