package app.feature.scene.common.type.impl

import app.model2.SceneInfo
import com.xuandroidaar.xrnctspark.R
import scenes.guide.SceneGuide

// The residual-clean card (function 8): its texts are the configured ones; it runs on the default scene page.
class MiscScenes : SceneGuide() {

    override fun createState(): SceneInfo = SceneInfo(8, "", "", "", "", "", "", "", "")

    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply { addAll(listOf(8, 10)) }

    override fun getIconRes(): Int = R.drawable.ic_func_esidual_clean
}
