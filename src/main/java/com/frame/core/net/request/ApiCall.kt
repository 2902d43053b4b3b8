package com.frame.core.net.request

import app.core.lib.base.network.api.ApiClient
import app.core.lib.base.network.api.ApiResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

// One key/value request to the game server, answered on the given scheduler.
class ApiRequest(val key: String, val value: String)

class ApiCall(private val request: ApiRequest) {
    fun execute(scheduler: Scheduler): Observable<ApiResponse> =
        ApiClient.service().saveValue(request.key, request.value)
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
}
