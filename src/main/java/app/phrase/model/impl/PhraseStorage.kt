/*
 * Holds today's record and the running totals in memory and mirrors both as Gson JSON in the
 * private "phrase_game" preferences. prepare reads both back and replaces a saved record from
 * another day with a fresh one. The getters call prepare on first use, and each save updates the
 * in-memory copy before writing.
 */
package app.phrase.model.impl

import android.content.Context
import app.anim.fly.DateUtils
import app.base.di.AppComponentHolder
import app.phrase.core.data.model.TimeRecord
import app.phrase.core.data.model.TimedPoint
import app.phrase.model.PhraseStore
import com.google.gson.Gson

// Keeps the counters as JSON on the device; today's record starts over on a new day.
class PhraseStorage : PhraseStore {

    private val gson = Gson()
    /**
     * Lazy, so the app component's context is reached only when the preferences are first used.
     */
    private val prefs by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }
    private var record: TimeRecord? = null
    private var point: TimedPoint? = null

    override fun prepare() {
        val saved = prefs.getString(KEY_RECORD, null)?.let { gson.fromJson(it, TimeRecord::class.java) }
        // A missing record, or one whose timeMillis DateUtils puts on another day, becomes a new
        // TimeRecord.
        record = if (saved == null || DateUtils.isDifferentDay(saved.timeMillis)) TimeRecord() else saved
        point = prefs.getString(KEY_POINT, null)?.let { gson.fromJson(it, TimedPoint::class.java) } ?: TimedPoint()
    }

    /**
     * prepare always assigns non-null values to both fields, so the !! holds; it also reloads
     * point from storage.
     */
    override fun getCurrentPhrase(): TimeRecord = record ?: prepare().let { record!! }

    override fun getNextPhrase(): TimedPoint = point ?: prepare().let { point!! }

    override fun saveTime(record: TimeRecord) {
        this.record = record
        // apply writes in the background, and because the field is already set, reads made right
        // away get the new value.
        prefs.edit().putString(KEY_RECORD, gson.toJson(record)).apply()
    }

    override fun savePoint(point: TimedPoint) {
        this.point = point
        prefs.edit().putString(KEY_POINT, gson.toJson(point)).apply()
    }

    private companion object {
        const val PREFS = "phrase_game"
        const val KEY_RECORD = "time_record"
        const val KEY_POINT = "timed_point"
    }
}
