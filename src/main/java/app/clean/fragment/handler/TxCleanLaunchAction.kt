/*
 * Reports an event tagged by the fragment's mode, then rebuilds fragment.items from the current
 * entry's groups and opens a scene. Mode 4 registers an ItemBindingBase3 under id 101 and mode 2
 * an ItemSceneBinding under id 100, each with one NamedAction per group; other modes only report
 * the event. TxCleanEventAction, the mode 4 callback, reads fragment.items, so the items are
 * filled before the scene is shown.
 */
package app.clean.fragment.handler

import androidx.fragment.app.FragmentActivity
import app.cache.debug.EventBroadcaster
import app.download.viewmodel.TaskViewModel
import app.model2.NamedAction
import app.clean.scene.ui.list.binding.ItemBindingBase3
import app.clean.scene.ui.list.binding.ItemSceneBinding
import app.util.event.core.ByteStringDecoderB
import app.util.text.codec.SceneStringDecoder
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.text.StringDecoder

/**
 * 按当前模式上报事件，并打开对应的清理场景。
 */
class TxCleanLaunchAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        val fragment = fragment
        val mode2 = fragment.mode
        // Modes 2 and 4 each get their own decoded event value, and any other mode falls back to a
        // shared one.
        val vMode = when(mode2) {
            2    -> StringDecoder.decodeString(byteArrayOf(), 213)
            4    -> StringDecoder.decodeString(byteArrayOf(), 215)
            else -> StringDecoder.decodeString(byteArrayOf(), 94)
        }
        val eParam = ByteStringDecoderB.newParams(byteArrayOf(), 245, vMode)
        eParam.put(SceneStringDecoder.decode(byteArrayOf(), 195), vMode)
        ByteStringDecoderB.report(byteArrayOf(), 193, EventBroadcaster.instance, eParam)
        // Items are cleared before the empty check, so an entry without groups leaves
        // fragment.items empty.
        fragment.items.clear()
        val list = ArrayList<NamedAction>()
        val groups = (fragment.mModel as TaskViewModel).currentEntry.groups
        // 没有分组时不打开场景
        if(groups.isNullOrEmpty()) return
        when(fragment.mode) {
            4 -> {
                val groups = (fragment.mModel as TaskViewModel).currentEntry.groups
                if(groups != null) {
                    for(i in groups) {
                        // The !! throws if a group has null items.
                        fragment.items.addAll(i.items!!)
                        // A null group name becomes an empty string in the NamedAction.
                        list.add(NamedAction(i.name ?: "", AppInfoList(null)))
                    }
                }
                val eListener = ItemBindingBase3(TxCleanEventAction(fragment))
                eListener.tasks = list
                val sceneManager = ScenesManager.instance
                // The listener is registered under 101 before show asks for the same id.
                sceneManager.register(101, eListener)
                val sceneHandler = ScenesManager.instance
                val act: FragmentActivity = fragment.requireActivity()
                sceneHandler.show(act, 101)
            }
            2 -> {
                val groups = (fragment.mModel as TaskViewModel).currentEntry.groups
                if(groups != null) {
                    for(i in groups) {
                        fragment.items.addAll(i.items!!)
                        list.add(NamedAction(i.name, MediaInfoList(null)))
                    }
                }
                val eListener = ItemSceneBinding(TxCleanSceneAction(fragment))
                eListener.tasks = list
                val sceneManager = ScenesManager.instance
                // Same register-then-show order as mode 4, using id 100.
                sceneManager.register(100, eListener)
                val sceneHandler = ScenesManager.instance
                val act: FragmentActivity = fragment.requireActivity()
                sceneHandler.show(act, 100)
            }
        }
    }
}
