/*
 * Names ToolsFragment ToolsFragmentHolder; the fragment property returns the same instance.
 */
package app.scenes.tools

import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment

typealias ToolsFragmentHolder = ToolsFragment

val ToolsFragmentHolder.fragment: ToolsFragment
    get() = this
