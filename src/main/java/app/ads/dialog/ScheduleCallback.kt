package app.ads.dialog

// Logs the end of saving an entry's show time (null when saving failed).
object ScheduleCallback : (Long?) -> Unit {
    override fun invoke(saved: Long?) {
        EntryQueue.getLogger().log("schedule saved=$saved")
    }
}
