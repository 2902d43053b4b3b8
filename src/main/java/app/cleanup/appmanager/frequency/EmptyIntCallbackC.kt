package app.cleanup.appmanager.frequency

import app.cleanup.list.AppManagerAdapter

class EmptyIntCallbackC : AppManagerAdapter.OnIndexChangedListener {
    override fun onIndexChanged(selectedCount: Int) {}
}
