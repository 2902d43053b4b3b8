package app.cleanup.appmanager.frequency

import androidx.lifecycle.Observer

object NoopBooleanObserver : Observer<Boolean?> {
    override fun onChanged(any: Boolean?) {}
}
