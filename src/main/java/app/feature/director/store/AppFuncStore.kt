package app.feature.director.store

typealias AppFuncStore = app.storage.KvStore
