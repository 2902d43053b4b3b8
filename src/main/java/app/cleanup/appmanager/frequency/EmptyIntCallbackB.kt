package app.cleanup.appmanager.frequency

import app.cleanup.list.AppManagerAdapter

class EmptyIntCallbackB : AppManagerAdapter.OnIndexChangedListener {
    override fun onIndexChanged(selectedCount: Int) {}
}
