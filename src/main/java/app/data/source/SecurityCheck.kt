package app.data.source

import app.model2.NamePair
import support.result.callback.ResultCollector

interface SecurityCheck {

    suspend fun checkWebModify(cookie: String, callback: ResultCollector<NamePair>): Boolean

}
