/*
 * Shows a spinner filled with five decoded strings, bound through an ArrayAdapter with separate
 * item and drop-down layouts. onCreate builds the list, looks up the spinner, attaches the adapter
 * and then three listeners. Selection events are ignored. Touching the spinner makes it invisible,
 * and any focus change, gained or lost, makes it visible again.
 */
package spinner.demo

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import cleaner.feature.appmanager.res.AppManagerLayoutIds
import cleaner.feature.appmanager.res.AppManagerResIds
import cleaner.util.text.codec.bytes.ByteStringDecoder
import textcodec.runtime.StringDecoder

class SpinnerActivity : Activity() {

    @JvmField
    var spinner: Spinner? = null
    @JvmField
    var adapter: ArrayAdapter<String>? = null
    /**
     * Backing list handed to the adapter; it is filled before the adapter is built, so the spinner
     * starts with all five entries.
     */
    @JvmField
    val items = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppManagerLayoutIds.cleanup_app_manager_spiner)

        items.add(ByteStringDecoder.decode(byteArrayOf(), 0x6E))
        items.add(StringDecoder.decodeString(byteArrayOf(), 0xD9))
        items.add(StringDecoder.decodeString(byteArrayOf(), 0xFA))
        items.add(StringDecoder.decodeString(byteArrayOf(), 0x8D))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 0x99))

        // The lookup must follow setContentView; before that it would return null and the !! calls
        // below would throw.
        spinner = findViewById<Spinner>(AppManagerResIds.spinner1)
        adapter = ArrayAdapter(this, AppManagerLayoutIds.simple_spinner_item, items)
        adapter!!.setDropDownViewResource(AppManagerLayoutIds.simple_spinner_dropdown_item)
        spinner!!.adapter = adapter
        spinner!!.onItemSelectedListener = NoOpSelectionListener()
        spinner!!.setOnTouchListener(HideOnTouchListener)
        spinner!!.onFocusChangeListener = ShowOnFocusListener
    }

    private class NoOpSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    /**
     * A single shared object, so every spinner given this listener uses the same instance.
     */
    private object HideOnTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            v.visibility = View.INVISIBLE
            // Returning false leaves the touch unconsumed, so the spinner still handles the event
            // after being hidden.
            return false
        }
    }

    private object ShowOnFocusListener : View.OnFocusChangeListener {
        /**
         * hasFocus is ignored, so losing focus also makes the view visible.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            v.visibility = View.VISIBLE
        }
    }
}
