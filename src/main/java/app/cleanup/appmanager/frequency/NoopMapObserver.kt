package app.cleanup.appmanager.frequency

import app.support.LiveData

object NoopMapObserver : LiveData.LiveDataObserver<Map<Int, Boolean>> {
    override fun onChanged(any: Map<Int, Boolean>?) {}
}
