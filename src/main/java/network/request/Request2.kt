package network.request

typealias Request2<T> = app.net.Request2<T>
