package app.scenes.lib.data.landing.type

import app.model2.SceneOrder

// The red-envelope test's measured rows, shown by its landing header.
class EnvelopeLandingData(val sceneList: List<SceneOrder>)
