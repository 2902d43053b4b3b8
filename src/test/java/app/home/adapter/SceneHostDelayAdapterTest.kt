package app.home.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.SceneOrder
import com.drakeet.multitype.MultiTypeAdapter
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SceneHostDelayAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    // Binds one row the way the envelope page's list does.
    private fun row(delay: Int, state: Int, enabled: Boolean = true): View {
        val adapter = MultiTypeAdapter().apply {
            register(SceneOrder::class, SceneHostDelayAdapter().apply { delayEnabled = enabled })
            items = listOf(SceneOrder(android.R.drawable.star_on, "app", "", delay).apply { revision = state })
        }
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView
    }

    private fun colour(id: Int) = ContextCompat.getColor(context, id)

    @Test
    fun b17_measuredDelaysShowInTheirColourBand() {
        val bands = listOf(
            20 to R.color.green_15b464, 45 to R.color.green_60c48b, 80 to R.color.green_7acc9c,
            150 to R.color.red_f59285, 400 to R.color.red_f47f6f, 900 to R.color.textRed
        )
        for ((delay, band) in bands) {
            val view = row(delay, 2)
            assertEquals(colour(band), view.findViewById<TextView>(R.id.tv_status).currentTextColor)
            assertEquals(delay.toString(), view.findViewById<TextView>(R.id.tv_delay).text.toString())
        }
    }

    @Test
    fun loadingRowsSpinAndFailedRowsShowTheRedFallback() {
        val loading = row(-1, 1)
        assertEquals(View.VISIBLE, loading.findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(View.INVISIBLE, loading.findViewById<View>(R.id.tv_status).visibility)

        val failed = row(-1, 2)
        assertEquals(View.GONE, failed.findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(colour(R.color.textRed), failed.findViewById<TextView>(R.id.tv_delay).currentTextColor)
    }

    @Test
    fun b17_rowsWithDelayMeasurementOffShowNoSpinnerAndNoStatus() {
        val row = row(20, 2, enabled = false)

        assertEquals(View.GONE, row.findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_status).visibility)
    }
}
