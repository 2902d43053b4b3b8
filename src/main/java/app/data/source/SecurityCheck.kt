package app.data.source

import app.model2.NamePair
import androidx.core.util.Consumer

interface SecurityCheck {

    suspend fun checkWebModify(cookie: String, callback: Consumer<NamePair>): Boolean

}
