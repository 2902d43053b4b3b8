package app.landing

import app.scene.dialog.EnvelopeTestFunction
import app.scenes.adloading.ScenesViewModel
import app.scenes.lib.data.landing.type.EnvelopeLandingData

// The rows the envelope test's work page left on its card are the landing header's data.
fun ScenesViewModel.getLandingData(): Any? =
    (sceneItem as? EnvelopeTestFunction)?.sceneOrders?.let { EnvelopeLandingData(it) }
