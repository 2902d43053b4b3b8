package core.module.session.manage.impl

import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.session.state.Session
import app.session.state.StateObserver

// Starts the session: the online config, as it comes, is applied to the news settings.
class SessionStartTask(private val session: Session) : Runnable {
    override fun run() {
        SessionManager.sessionHolder.observeForever(StateObserver<OnlineConfigBean?>(session))
    }
}
