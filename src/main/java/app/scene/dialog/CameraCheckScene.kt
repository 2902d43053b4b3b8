package app.scene.dialog

import app.model2.SceneInfo
import com.xuandroidaar.xrnctspark.R
import scenes.guide.SceneGuide

// The camera-check card (function 6): its texts are the configured ones; it runs on the default scene page.
class CameraCheckScene : SceneGuide() {

    override fun createState(): SceneInfo = SceneInfo(6, "", "", "", "", "", "", "", "")

    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply { add(6) }

    override fun getIconRes(): Int = R.drawable.ic_func_camera_check
}
