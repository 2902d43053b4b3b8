/*
 * Describes a scene in the WIFI category. It builds its state as a SceneInfo filled mostly from
 * string decoder calls. It adds four ids to the inherited exclusion list and reports a fixed icon
 * id.
 */
package app.scene.dialog

import com.app.sceneslib.IconIds
import app.model2.SceneInfo
import com.vellafen.sceneslib.entity.SceneCategory
import com.util.text.codec.strings.SceneStringDecoder
import security.strings.ByteStringDecoder

class WifiScenes : ItemBindingBase2() {
    /**
     * Always builds a new SceneInfo, so callers never get null here despite the nullable return
     * type. funcType is the one field set from the SceneCategory enum.
     */
    override fun createState(): SceneInfo? {
        return SceneInfo(
            iconBg = 0x5,
            iconRes = ByteStringDecoder.decodeString(byteArrayOf(), 242),
            name = ByteStringDecoder.decodeString(byteArrayOf(), 35),
            desc = ByteStringDecoder.decodeString(byteArrayOf(), 37),
            helpGuide = "",
            shortcut = SceneStringDecoder.decodeString(byteArrayOf(), 179),
            slot = ByteStringDecoder.decodeString(byteArrayOf(), 173),
            classNum = ByteStringDecoder.decodeString(byteArrayOf(), 196),
            staticFlags = SceneStringDecoder.decodeString(byteArrayOf(), 50),
            funcType = SceneCategory.WIFI,
            params = SceneStringDecoder.decodeString(byteArrayOf(), 112)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends 5, 1, 10 and 16 in that order to the same list the parent returned.
        return super.getExcludedIds().apply {
             addAll(listOf(5,1,10,16))
       }
    }

    override fun getIconRes(): Int = IconIds.ic_hortvideo_function
}
