package app.api.interceptor

import app.screen.config.RequestOptions

// One step of the request chain: it works on the request's options and passes them on with deliver().
interface DownloadCallback {
    fun intercept(request: DownloadRequest)

    // The chain at one step: proceed() runs that step, deliver() hands the options to the next.
    class DownloadRequest(
        private val interceptors: List<DownloadCallback>,
        private val index: Int,
        val options: RequestOptions,
    ) {
        fun proceed(options: RequestOptions) {
            interceptors.getOrNull(index)?.intercept(DownloadRequest(interceptors, index + 1, options))
        }

        fun deliver(options: RequestOptions) = proceed(options)
    }
}

typealias DownloadInterceptor = DownloadCallback

typealias DownloadRequest = DownloadCallback.DownloadRequest
