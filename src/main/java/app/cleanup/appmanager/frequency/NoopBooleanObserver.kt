package app.cleanup.appmanager.frequency

import app.support.LiveData

object NoopBooleanObserver : LiveData.LiveDataObserver<Boolean> {
    override fun onChanged(any: Boolean?) {}
}
