package app.unlock.feature.registry.service

import com.alibaba.android.arouter.launcher.ARouter

// Looks up a service by its ARouter path; nothing is found under an empty path.
object AwardItem {
    fun get(path: String): Any? = if (path.isEmpty()) null else ARouter.getInstance().build(path).navigation()
}
