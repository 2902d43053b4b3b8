package app.config.api

interface Metrics {
    val minSdk: Int
    val maxSdk: Int
    val targetSdk: Int
    val compileSdk: Int
}
