package app.news.provider

import androidx.fragment.app.Fragment
import app.session.state2.SessionState
import io.reactivex.rxjava3.functions.Function

object FragmentKeyMapper : Function<SessionState, Fragment?> {
    override fun apply(t: SessionState): Fragment? {
        return t.fragment
    }
}
