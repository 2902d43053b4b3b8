package app.lock.watcher

typealias StatusReceiver = com.tz.gg.zz.lock.LockScreenWatcher
