package app.data.source.impl

import kotlinx.coroutines.delay

internal suspend fun checkWebModifyCoroutine(): Boolean {
    delay(300)
    return true
}
