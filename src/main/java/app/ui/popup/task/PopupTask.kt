package app.ui.popup.task

// A popup waiting in the queue; the higher the priority, the sooner it shows.
class PopupTask(val priority: Int, val popup: Runnable)
