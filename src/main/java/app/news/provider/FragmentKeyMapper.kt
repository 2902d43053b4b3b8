package app.news.provider

import androidx.fragment.app.Fragment
import app.session.state2.SessionState
import oo0oOo0.oOO0o0O.oOO0o0O.ooOoO000.ooO00Ooo

object FragmentKeyMapper : ooO00Ooo<SessionState, Fragment?> {
    override fun apply(t: SessionState): Fragment? {
        return t.fragment
    }
}
