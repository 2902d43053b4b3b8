package app.cleanup.appmanager.frequency

import app.cleanup.list.AppManagerAdapter

internal class NoOpIntListener : AppManagerAdapter.IntCallback {
    override fun onInt(value: Int) {}
}
