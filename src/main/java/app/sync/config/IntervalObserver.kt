package app.sync.config

import androidx.lifecycle.Observer
import app.auth.session.OnlineConfigBean

object IntervalObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (value as OnlineConfigBean?)?.readCfg?.let { cfg ->
            RefreshScheduler.intervalMillis = cfg.tag.toLongOrNull()?.let { it * 1000 }
                ?: 86_400_000L
            RefreshScheduler.update(0L)
        }
    }
}
