package app.cleanup.appmanager.frequency

import app.cleanup.list.AppManagerAdapter

class NoOpPageListener : AppManagerAdapter.ScaleCountListener {
	override fun onScaleCountChanged(scaleCount: Int) {
		// no-op
	}
}
