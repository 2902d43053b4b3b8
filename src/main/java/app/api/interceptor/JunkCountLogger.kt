package app.api.interceptor

import android.util.Log
import com.vellafen.api.db.JunkDatabase
import strings.decoding.StringDecoderFixed

class JunkCountLogger : DownloadCallback {
    override fun intercept(request: DownloadRequest) {
        val requestOptions = request.options
        val debugEnabled = requestOptions.verbose
        if (!debugEnabled) {
            return
        }
        try {
            val db = JunkDatabase.getInstance()
            val records = db.junkDao().getAll()
            Log.d(StringDecoderFixed.decodeString(byteArrayOf(), 156), StringDecoderFixed.decodeString(byteArrayOf(), 19) + records?.size)
        } catch (e: Exception) {
            Log.d(StringDecoderFixed.decodeString(byteArrayOf(), 249), StringDecoderFixed.decodeString(byteArrayOf(), 226) + e.message)
        }
    }

}
