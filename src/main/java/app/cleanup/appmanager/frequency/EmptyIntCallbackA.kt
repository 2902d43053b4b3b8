package app.cleanup.appmanager.frequency

import app.cleanup.list.AppManagerAdapter

class EmptyIntCallbackA : AppManagerAdapter.OnIndexChangedListener {
    override fun onIndexChanged(selectedCount: Int) {}
}
