package app.config.store

import app.cache.debug.EventBroadcaster

// Reports one step of a popup flow: which flow, the ad state, the step, the ad type and the outcome.
object ConfigReporter {
    const val EVENT = "flow_step"

    fun reportEvent(flowKey: String, ad: String, stepKey: String, adType: String, openOutcome: String) {
        EventBroadcaster.broadcast(
            EVENT,
            mapOf("flowKey" to flowKey, "ad" to ad, "stepKey" to stepKey, "adType" to adType, "outcome" to openOutcome)
        )
    }
}
