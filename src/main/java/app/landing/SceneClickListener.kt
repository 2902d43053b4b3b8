/*
 * Opens a scene through ScenesManager when a view is clicked. A null id does nothing, and id 19
 * first calls SceneClickHelper.onSceneClick.
 */
package app.landing

import android.view.View
import app.scenes.lib.helper.SceneClickHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 点击打开场景
 */
class SceneClickListener(
    private val fragment: androidx.fragment.app.Fragment,
    private val id: Int?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (id != null && id == 19) {
            SceneClickHelper.onSceneClick()
        }
        id?.let {
            ScenesManager.getInstance().openScene(
                fragment.requireContext(), it
            )
        }
    }

}
