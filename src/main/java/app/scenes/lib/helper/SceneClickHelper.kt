/*
 * Forwards each scene click to SceneClickTracker, which adds one to its stored count.
 */
package app.scenes.lib.helper

import app.scenes.report.SceneClickTracker

object SceneClickHelper {
    fun onSceneClick() = SceneClickTracker.trackClick()
}
