package app.data.source

import app.model2.NamePair
import androidx.core.util.Consumer as ResultCollector

interface SecurityCheck {

    suspend fun checkWebModify(cookie: String, callback: ResultCollector<NamePair>): Boolean

}
