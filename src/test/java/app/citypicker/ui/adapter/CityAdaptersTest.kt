/*
 * Covers the city picker's data and list code. ItemRepository puts a bundled city database into
 * the app's database folder on first use and answers SQL queries on it. CityRecyclerAdapter shows
 * a letter header only above the first city of each letter. CityListAdapter's filter finds nothing
 * for blank text. The adapter tests create and bind view holders by hand against a plain
 * FrameLayout parent, with no laid-out RecyclerView.
 */
package app.citypicker.ui.adapter

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.citypicker.ui.data.local.model.ItemRecord
import app.citypicker.ui.data.local.repository.ItemRepository
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityAdaptersTest {

    /**
     * The city's name goes into id and its initial letter into path, which are the fields the
     * bound rows show.
     */
    private fun city(name: String, letter: String) = ItemRecord().apply { id = name; path = letter }

    @Test
    fun a47_bundledCityDatabaseIsCopiedOnFirstUseAndAnswersQueries() {
        val app = RuntimeEnvironment.getApplication()
        val repository = ItemRepository(app, "city.db")

        // This first getDatabase call is expected to have put the file in place, which the
        // existence check below confirms.
        val rows = repository.getDatabase().query("SELECT name FROM city WHERE pinyin = ? ORDER BY name", "S")
        val names = mutableListOf<String>()
        while (rows.moveToNext()) names.add(rows.getString(0))
        rows.close()

        assertTrue(app.getDatabasePath("city.db").exists())
        assertEquals(listOf("Shanghai", "Shenzhen"), names)
    }

    @Test
    fun a47_letterHeaderShowsOnlyAboveTheFirstCityOfEachLetter() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = CityRecyclerAdapter(app, 0xFFFF0000.toInt())
        adapter.items = mutableListOf(city("Beijing", "B"), city("Shanghai", "S"), city("Shenzhen", "S"))
        val parent = FrameLayout(app)

        // Each position gets a fresh holder, so a visibility set while binding an earlier row
        // cannot carry over into the next one.
        val letters = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            val letter = holder.itemView.findViewById<TextView>(R.id.c_item_py_tv)
            val name = holder.itemView.findViewById<TextView>(R.id.c_item_name_tv)
            // A header that is not VISIBLE maps to null, so in the expected list null marks a row
            // without a header.
            name.text.toString() to (if (letter.visibility == View.VISIBLE) letter.text.toString() else null)
        }

        // Shenzhen follows Shanghai with the same letter S, so its header stays hidden.
        assertEquals(listOf("Beijing" to "B", "Shanghai" to "S", "Shenzhen" to null), letters)
    }

    @Test
    fun searchingBlankTextFindsNothingWithoutAQuery() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = CityListAdapter(app, listOf(city("Beijing", "B")), ItemRepository(app, "city.db"))
        var results = -1
        // Filter.filter does its work on a worker thread and posts the result to the main looper,
        // so the loop below idles the looper until the listener fires or five seconds pass.
        adapter.filter.filter("  ") { count -> results = count }
        val deadline = System.currentTimeMillis() + 5_000
        while (results < 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // results starts at -1, so a timeout fails here instead of passing as zero matches.
        assertEquals(0, results)
    }
}
