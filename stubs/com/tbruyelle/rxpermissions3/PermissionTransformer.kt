// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions): turns each trigger into one answer per permission.
package com.tbruyelle.rxpermissions3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class PermissionTransformer<T : Any>(val permissions: RxPermissions, val names: Array<String>) : ObservableTransformer<T, Permission> {
    override fun apply(upstream: Observable<T>): ObservableSource<Permission> =
        upstream.flatMap { permissions.requestEach(*names) }
}
