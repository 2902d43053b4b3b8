package app.cleanup.appmanager.frequency

import androidx.lifecycle.Observer

object NoopMapObserver : Observer<Map<Int, Boolean>?> {
    override fun onChanged(any: Map<Int, Boolean>?) {}
}
