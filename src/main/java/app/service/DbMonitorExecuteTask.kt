/*
 * Runs one RequestOptions through a fixed chain of four interceptors.
 */
package app.service

import app.api.interceptor.DeviceInfoCollector
import app.api.interceptor.DownloadCallback
import app.api.interceptor.DownloadInterceptor
import app.api.interceptor.DownloadJob
import app.api.interceptor.FetchDataInterceptor
import app.api.interceptor.JunkCountLogger
import app.screen.config.RequestOptions

class DbMonitorExecuteTask(val monitor: EmptyMarker) {

    fun execute() {
        val interceptorList = arrayListOf<DownloadInterceptor>(
            DeviceInfoCollector(),
            FetchDataInterceptor(),
            DownloadJob(),
            JunkCountLogger()
        )

        val options = RequestOptions()

        // 默认从第 0 个拦截器开始执行
        val chain = DownloadCallback.DownloadRequest(interceptorList, 0, options)
        // The same options object is given both to the chain and to proceed.
        chain.proceed(options)
    }
}
