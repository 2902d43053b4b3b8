package app.gallery.state

// Posted on the event bus when the recycle bin's content changed.
data class Flag(val sender: Boolean)
