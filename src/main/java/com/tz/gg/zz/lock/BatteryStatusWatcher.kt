/*
 * Watches battery and charging status for a lifecycle owner and republishes each status value
 * through an event LiveData. On create, a self-rescheduling runnable subscribes once to the
 * battery status stream and registers a broadcast receiver for power and battery actions, then
 * keeps re-posting itself every second. On destroy, the subscription is disposed, the receiver is
 * unregistered and polling stops.
 */
package com.tz.gg.zz.lock

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import app.core.common.log.ad.util.AdLogger
import app.core.common.system.battery.BatteryActions
import app.broadcast.ActionReceiver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import arch.lifecycle.EventLiveData
import kotlin.text.Charsets
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class BatteryStatusWatcher(private val context: Context) : DefaultLifecycleObserver {
    private var disposable: Disposable? = null
    private var receiver: ActionReceiver? = null
    private val stateValue = EventLiveData<Int>()
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this watcher, so
     * the poll runs on that thread.
     */
    private val handler = Handler()

    val ZERO: EventLiveData<Int>
        get() = stateValue
    private val pollRunnable = object : Runnable {
        override fun run() {
            // The null check makes the subscription and receiver registration happen only once,
            // while the runnable itself keeps running every second.
            if (null == disposable) {
                // 监听充电状态
                disposable = ActionReceiver
                    .batteryStatus
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { status: Int ->
                        stateValue.postValue(status)
                    })

                // 系统广播监听
                receiver = ActionReceiver().also {
                    val filter = IntentFilter()
                    filter.addAction(BatteryActions.powerConnectedAction())
                    filter.addAction(BatteryActions.powerDisconnectedAction())
                    filter.addAction(BatteryActions.batteryChangedAction())
                    context.registerReceiver(it, filter)
                }
            }
            // The runnable re-posts itself unconditionally, so it repeats until onDestroy removes
            // it.
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // 解码日志文本
        val bytes = byteArrayOf()
        // Walking from the end lets each byte be XORed with its predecessor before that
        // predecessor is itself changed.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 104).toByte()
        AdLogger.log(String(bytes, Charsets.UTF_8))
        handler.post(pollRunnable)
    }


    override fun onStop(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {
        // 解码日志文本
        val bytes = byteArrayOf()
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 46).toByte()
        AdLogger.log(String(bytes, Charsets.UTF_8))
        disposable?.also {
            try {
                it.dispose()
            } catch (ex: Exception) {
                return
            }
            // Clearing the field lets a later onCreate subscribe again through the null check in
            // the runnable.
            disposable = null
        }
        receiver?.also {
            try {
                context.unregisterReceiver(it)
            } catch (ex: Exception) {
            }
        }
        // 必须停止轮询
        handler.removeCallbacks(pollRunnable)
    }
}
