/*
 * Serves PageApi by calling NetworkServices.api with appKey, appName and appId read from
 * AppProxy.instance, plus the shared channel and safeUserId. fetchPages first checks pageCache
 * and, on a non-null value, returns it without any request; otherwise it queries the list and maps
 * the result through NullToEmptyList.instance. fetchPageItems always issues a request, using this
 * repository's baseUrl as the tag, and maps through ItemsFlattener.instance.
 */
package app.di.factory

import app.cache.debug.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

// 数据仓库：封装远程列表数据的拉取与转换
class RemoteListRepository(
    @JvmField val baseUrl: String
) : NetworkServices.PageApi {

    /**
     * 获取列表（优先使用缓存）
     * @return 列表的请求对象
     */
    override fun fetchPages(): Observable<List<StatusRecord>> {
        val proxyInstance = AppProxy.instance
        val appKey = proxyInstance.appKey
        val appName = proxyInstance.appName
        val appId = proxyInstance.appId
        // A cache hit is returned as is, so no remote query runs.
        val cached = NetworkServices.pageCache.get()
        // ObservableJust emits the cached list once, then completes.
        if (cached != null) return ObservableJust(cached)
        return NetworkServices.api
            .queryList(
                appKey,
                appName,
                NetworkServices.appChannel,
                NetworkServices.safeUserId,
                appId
            )
            .map(NullToEmptyList.instance)
    }

    /**
     * 请求 baseUrl 对应的内容列表
     * @return 内容列表的请求对象
     */
    override fun fetchPageItems(pageIndex: Int, pageSize: Int): Observable<List<PostData>> {
        // baseUrl goes in as the third queryItems argument, between appName and the channel.
        val tagUrl = baseUrl
        val proxyInstance = AppProxy.instance
        val appKey = proxyInstance.appKey
        val appName = proxyInstance.appName
        val appId = proxyInstance.appId
        return NetworkServices.api
            .queryItems(
                appKey,
                appName,
                tagUrl,
                NetworkServices.appChannel,
                NetworkServices.safeUserId,
                appId
            ).map(ItemsFlattener.instance)
    }
}
