package app.ads.api.callback

typealias ValueListener<T> = app.model3.ResultCallback<T>
