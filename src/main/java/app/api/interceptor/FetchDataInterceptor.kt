package app.api.interceptor

import app.network.CleanDbApi
import app.service.ApiClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FetchDataInterceptor : DownloadCallback {
    override fun intercept(request: DownloadRequest) {
        val requestOptions = request.options
        val userData = requestOptions.text
        GlobalScope.launch {
            try {
                val api = apiServiceLazy.value
                api.cleanDatabase(userData)
                requestOptions.enabled = false
                request.deliver(requestOptions)
            } catch (e: Exception) {
                requestOptions.enabled = false
                request.deliver(requestOptions)
            }
        }
    }

    private val apiServiceLazy = lazy {
        ApiClient.getInstance().apiLazy.value.create(CleanDbApi::class.java)
    }

}
