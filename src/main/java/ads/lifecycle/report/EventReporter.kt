/*
 * Passes one event, keyed by flow, type, scene, ad type and outcome, unchanged to the config
 * reporter.
 */
package ads.lifecycle.report

import app.config.store.ConfigReporter

object EventReporter {
    fun report(flowKey: String, type: String, scene: String, adType: String, outcome: String) =
        ConfigReporter.reportEvent(flowKey, type, scene, adType, outcome)
}
