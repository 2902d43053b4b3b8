/*
 * Declares how tool tiles are loaded, saved and matched to icon drawables.
 */
package app.flashlight.catalog.source

import app.flashlight.catalog.item.FeatureItem

interface FeatureSource {

    suspend fun getFeatures(): List<FeatureItem>

    suspend fun saveFeatures(list: List<FeatureItem>): Boolean

    fun getIconResId(type: Int): Int
}
