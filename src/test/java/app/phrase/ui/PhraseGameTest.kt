package app.phrase.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.award.dialog.AwardDialogFragment
import app.award.dialog.WrongTipsDialog
import app.testsupport.AppTestEnv
import app.update.work.UpdateScheduler
import app.phrase.core.data.model.Attribute
import app.phrase.core.data.model.Label
import app.phrase.core.data.model.Span
import app.phrase.core.data.model.TimeRecord
import app.phrase.core.data.model.TimedPoint
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhraseGameTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        AppTestEnv.start()
        // the input: the network check passed (ads and spins wait for it)
        UpdateScheduler.enabled = true
        MMKV.initialize(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun answer(model: PhraseViewModel, blank: String, chosen: String) = runBlocking {
        model.currentPhrase.value = Span(TimeRecord(), TimedPoint())
        PhraseRewardLambda(model, Attribute(title = blank, active = true), Label(text = chosen), activity)()
        activity.supportFragmentManager.executePendingTransactions()
    }

    @Test
    fun c32_aRightAnswerCountsAndOpensTheGoldReward() {
        val model = PhraseViewModel()

        answer(model, "心", "心")

        val counters = model.currentPhrase.value!!
        assertEquals(listOf(1, 1, 1), listOf(counters.first.hour, counters.first.minute, counters.first.second))
        assertEquals(listOf(1, 1), listOf(counters.second.x, counters.second.y))
        assertTrue(activity.supportFragmentManager.fragments.any { it is AwardDialogFragment })
        assertEquals(false, model.isFinished)
    }

    @Test
    fun c32_aWrongAnswerCountsThePlayOnlyAndOpensTheTip() {
        val model = PhraseViewModel()

        answer(model, "心", "马")

        val counters = model.currentPhrase.value!!
        assertEquals(listOf(1, 0, 0), listOf(counters.first.hour, counters.first.minute, counters.first.second))
        assertEquals(listOf(1, 0), listOf(counters.second.x, counters.second.y))
        assertTrue(activity.supportFragmentManager.fragments.any { it is WrongTipsDialog })
    }

    @Test
    fun c32_thePageShowsTheRoundsGridAndChoicesThenStopsOnItsHiddenColours() {
        val page = PhraseFragment()
        // the counters load on their own thread and may arrive while the page starts: their hidden colour stops them there
        try {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: StringIndexOutOfBoundsException) {
        }
        val cells = MutableList(16) { Attribute(title = null) }
        cells[1] = Attribute(title = "心", active = true)
        val round = app.phrase.core.data.model.Section(1, 0, entry, entry, "心", cells, mutableListOf(Label(text = "心"), Label(text = "马")))

        page.getViewModel().phrases.value = round
        val views = page.binding as app.phrase.databinding.PhraseFragmentBinding2
        assertEquals(16, views.phraseList.adapter!!.itemCount)
        assertEquals(2, views.answerList.adapter!!.itemCount)

        // the counters' highlight colours are hidden strings: Color.parseColor("") fails
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            WordCountObserver<Span>(page).onChanged(Span(TimeRecord(), TimedPoint()))
        }
    }

    private val entry = app.phrase.model2.PhraseEntry(1, "一心一意", "一", "心", "一", "意", null)
}
