/*
 * Checks the two phrase-game grid adapters inside a laid-out RecyclerView. PhraseAdapter shows
 * each cell's title, hides both views of a cell with no title and writes each cell's position into
 * its code. PhraseAnswerAdapter reports the tapped label to its listener and updates that label's
 * level. A helper places the list in a real activity and lays it out at 480×800 so holders get
 * bound.
 */
package app.game.phrase.adapter

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.phrase.core.data.model.Attribute
import app.phrase.core.data.model.Label
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhraseAdaptersTest {

    /**
     * Created, started and resumed once per test instance, so each list has an activity context
     * and window.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(adapter: RecyclerView.Adapter<*>, columns: Int): RecyclerView {
        val list = RecyclerView(activity)
        list.layoutManager = GridLayoutManager(activity, columns)
        list.adapter = adapter
        // setContentView attaches the list to the activity window before the manual layout.
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        // Layout binds the visible holders; findViewHolderForAdapterPosition returns null for any
        // position left unbound.
        list.layout(0, 0, 480, 800)
        return list
    }

    @Test
    fun b33_gridShowsLettersHidesEmptyCellsAndMarksTheBlank() {
        // Four cells fill one row of four: a letter, an empty cell with a null title, a marked
        // blank whose note matches its title, and another letter.
        val cells = mutableListOf(
            Attribute(title = "一"), Attribute(title = null), Attribute(title = "心", active = true, note = "心"),
            Attribute(title = "意"),
        )
        val list = show(PhraseAdapter(cells), 4)

        val letter = list.findViewHolderForAdapterPosition(0) as PhraseAdapter.PhraseViewHolder
        val empty = list.findViewHolderForAdapterPosition(1) as PhraseAdapter.PhraseViewHolder
        val blank = list.findViewHolderForAdapterPosition(2) as PhraseAdapter.PhraseViewHolder
        assertEquals("一", letter.text.text.toString())
        assertEquals(View.VISIBLE, letter.icon.visibility)
        // A null title hides both the icon and the text, while the holder still takes its grid
        // slot.
        assertEquals(View.GONE, empty.icon.visibility)
        assertEquals(View.GONE, empty.text.visibility)
        assertEquals("心", blank.text.text.toString())
        // Binding writes the adapter position into code, so the third cell gets 2.
        assertEquals("each cell keeps its position", 2, cells[2].code)
    }

    @Test
    fun b33_answerTapReportsTheChosenLabel() {
        val labels = mutableListOf(Label(text = "心"), Label(text = "马"), Label(text = "风"))
        val adapter = PhraseAnswerAdapter(labels)
        var chosen: Label? = null
        adapter.listener = object : PhraseAnswerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Label?) {
                chosen = item
            }
        }
        val list = show(adapter, 3)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Idling the main looper runs anything the click posted before the result is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("马", chosen?.text)
        // After the tap at position 1, that label's level reads 1.
        assertEquals(1, labels[1].level)
    }
}
