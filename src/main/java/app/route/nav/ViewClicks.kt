package app.route.nav

import android.view.View
import java.util.concurrent.TimeUnit
import ooOO000o.oo0o0OOO.oOO0o0O.oOO0o0O.oOO0o0O

// Click events pass through a 500 ms time-window operator before the action runs.
fun View.setOnDebouncedClick(block: (View) -> Unit) {
    oOO0o0O(this)
        .oo0oOo0(500L, TimeUnit.MILLISECONDS)
        .o0oOOoo({ block(this) }, oo0oOo0.oOO0o0O.oOO0o0O.oo0OoOo0.o0OoOoOO.oOO0o0O.oo0OoOo0, oo0oOo0.oOO0o0O.oOO0o0O.oo0OoOo0.o0OoOoOO.oOO0o0O.o0OOOOoO)
}

fun View.setOnDebouncedClickListener(listener: View.OnClickListener) {
    oOO0o0O(this)
        .oo0oOo0(500L, TimeUnit.MILLISECONDS)
        .o0oOOoo({ listener.onClick(this) }, oo0oOo0.oOO0o0O.oOO0o0O.oo0OoOo0.o0OoOoOO.oOO0o0O.oo0OoOo0, oo0oOo0.oOO0o0O.oOO0o0O.oo0OoOo0.o0OoOoOO.oOO0o0O.o0OOOOoO)
}
