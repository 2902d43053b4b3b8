package app.ads.policy

import app.ads.sdk.channel.source.AdScene
import app.auth.session.SessionManager
import app.cache.debug.EventBroadcaster

// A popup policy named by its trigger type: it takes a trigger once the online config is loaded.
abstract class PolicyChannel(private val policyType: String) : BaseChannel() {
    override fun getName(): String = policyType

    override fun getType(): String = policyType

    override suspend fun preload(scene: AdScene): Boolean {
        if (SessionManager.session == null) return false
        return show(scene)
    }

    override suspend fun show(scene: AdScene): Boolean {
        if (!canShow(scene)) return false
        EventBroadcaster.broadcast(EVENT_POLICY_SHOW, mapOf("policy" to policyType, "trigger" to scene.type))
        return true
    }

    companion object {
        const val EVENT_POLICY_SHOW = "policy_show"
    }
}
