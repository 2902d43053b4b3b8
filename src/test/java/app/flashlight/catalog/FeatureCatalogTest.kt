/*
 * Checks FeatureCatalog's fixed tool list, its type-to-icon mapping and its refusal to save, plus
 * how a FeatureItem tile reads back its icon and selection. It runs without Robolectric, since
 * only resource ids are compared.
 */
package app.flashlight.catalog

import app.flashlight.catalog.item.FeatureItem
import com.xuandroidaar.xrnctspark.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class FeatureCatalogTest {

    private val catalog = FeatureCatalog()

    @Test
    fun b23_catalogListsTheEightToolsWithTheirIcons() = runBlocking {
        val tools = catalog.getFeatures()

        // Types run from 111 to 811 in steps of 100: eight tools in that order.
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tools.map { it.type })
        assertEquals(R.drawable.cleanup_icon_tools_flashlight_open, catalog.getIconResId(511))
        assertEquals(R.drawable.cleanup_icon_tools_album, catalog.getIconResId(811))
        // A type outside the list, such as 999, falls back to the weather icon.
        assertEquals(R.drawable.cleanup_icon_tools_weather, catalog.getIconResId(999))
    }

    @Test
    fun iconAndSelectionAreKeptOnTheTile() {
        val tile = FeatureItem(511)
        tile.iconResId = catalog.getIconResId(tile.type)
        tile.selected = true

        // The icon set through iconResId reads back through sessionCount, and selected reads back
        // through checked.
        assertEquals(R.drawable.cleanup_icon_tools_flashlight_open, tile.sessionCount)
        assertEquals(true, tile.checked)
    }

    @Test
    fun savingTheToolsIsNotSupported() = runBlocking {
        assertFalse(catalog.saveFeatures(listOf(FeatureItem(111))))
    }
}
