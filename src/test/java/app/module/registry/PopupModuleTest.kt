package app.module.registry

import android.app.Application
import app.cache.dao3.ActionItem
import app.news.popup.BatteryScenesPopup
import app.news.popup.WeatherTipPopup
import app.news.popup.HighlightTipPopup
import app.scenes.testing.SceneTestSetup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupModuleTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = SceneTestSetup.start()
    }

    @Test
    fun b19_speedUpCardKillsBackgroundAppsAndRunsItsSteps() {
        val card = ModuleRegistry.getModules().getModule(7)!!

        val steps = card.getRoute()!!.ranges!!
        val results = runBlocking { steps.map { it.block() } }

        assertEquals(listOf(true, true, true), results)
        assertEquals(7, card.module.id)
        assertTrue(card.accepts(null))
    }

    @Test
    fun c46_cardsAreOfferedTopPriorityFirst() {
        val high = object : BaseModule() {
            override fun createModule() = ActionItem(1, "", "", "", "", "", "", "", "")
            override fun getPriority() = 500
        }
        val registry = ModuleRegistry.getModules()

        val ordered = (registry.modules.values + high).sortedWith(PriorityComparator())

        assertEquals(high, ordered.first())
        assertEquals(15, registry.getModule(15)!!.module.id)
    }

    @Test
    fun c46_phoneScreenTipIsOfferedWithoutFixStepsWhileNoToolsHandlerCountsRetries() {
        val card = ModuleRegistry.getModules().getModule(25)!!

        assertTrue(card is HighlightTipPopup)
        assertTrue(runBlocking { card.isAvailable(null) })
        assertNull(card.getRoute())
    }

    @Test
    fun c48_eveningWeatherCardTakesItsErrorPathWhileTheIpServerIsHidden() {
        val card = ModuleRegistry.getModules().getModule(24) as WeatherTipPopup

        assertFalse(runBlocking { card.loadTip() })
        assertFalse(runBlocking { card.isAvailable(null) })
        assertFalse(card.accepts(null))
    }

    @Test
    fun e38_a44_batteryCardsChargeRecordsStopOnTheHiddenDatabaseName() {
        val card = ModuleRegistry.getModules().getModule(23) as BatteryScenesPopup

        // Room refuses the database's hidden (empty) name
        assertThrows(IllegalArgumentException::class.java) { card.popupState }
    }
}
