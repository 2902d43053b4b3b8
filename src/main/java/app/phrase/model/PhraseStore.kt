package app.phrase.model

import app.phrase.core.data.model.TimeRecord
import app.phrase.core.data.model.TimedPoint

// The phrase game's counters: today's plays (TimeRecord) and the running totals (TimedPoint).
interface PhraseStore {
    fun prepare()

    fun getCurrentPhrase(): TimeRecord

    fun getNextPhrase(): TimedPoint

    fun saveTime(record: TimeRecord)

    fun savePoint(point: TimedPoint)
}
