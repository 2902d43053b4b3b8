package app.sdk.core.config.remote

import android.app.Application
import app.ads.dialog.EntryQueue
import app.ads.policy.EventBus
import app.ads.sdk.channel.source.fetch.AppInfoList
import app.auth.session.SessionManager
import app.session.state.Session
import app.update.work.UpdateScheduler
import app.work.scheduler.WorkScheduler
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork
import core.module.session.manage.impl.SessionStartTask

// Starts the online config at app start: a first fetch, then the workers that keep it, the ad-config watchdog, the daily count, the activation-record retry, the network check, the charging channel popup, the shelf queue and the news settings the config carries.
object RemoteConfig {
    private const val CONFIG_CHECK_SECONDS = 2L * 60 * 60
    private const val DOG_SECONDS = 15L
    private val chargingChannel by lazy { AppInfoList() }

    fun init(application: Application) {
        SessionManager.update(false)
        WorkScheduler.scheduleOlCfgUpdate(CONFIG_CHECK_SECONDS)
        WorkScheduler.scheduleAppAlive(0)
        WorkScheduler.scheduleSdkConfigDog(DOG_SECONDS)
        ATOnlineUpdateWork.enqueue(application, 0)
        UpdateScheduler.scheduleUpdate(0)
        if (chargingChannel.isInstalled(application)) EventBus.instance.register(chargingChannel)
        EntryQueue.getLogger().log("shelf queue on: " + EntryQueue.enabled)
        if (Session.instance.started.compareAndSet(false, true)) SessionStartTask(Session.instance).run()
    }
}
