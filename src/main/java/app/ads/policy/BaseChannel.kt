package app.ads.policy

import android.content.Context
import app.ads.sdk.channel.source.AdScene

// A popup policy channel: it takes the triggers of its type, prepares (preload) and shows its popup.
abstract class BaseChannel {
    abstract fun getName(): String

    abstract fun getType(): String

    @get:JvmName("channelName")
    val name: String
        get() = getName()

    @get:JvmName("channelType")
    val type: String
        get() = getType()

    open fun isInstalled(context: Context): Boolean = true

    open fun canSync(scene: AdScene): Boolean = getType() == scene.type

    open fun canShow(scene: AdScene): Boolean = canSync(scene)

    abstract suspend fun preload(scene: AdScene): Boolean

    abstract suspend fun show(scene: AdScene): Boolean

    // Hands a trigger of this channel to the event bus, which picks the channel that takes it.
    fun dispatch(scene: AdScene): Boolean = EventBus.instance.dispatch(scene)
}
