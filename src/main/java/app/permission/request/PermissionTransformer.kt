/*
 * Another name for the RxPermissions transformer type, keeping its type parameter T.
 */
package app.permission.request

typealias PermissionTransformer<T> = com.tbruyelle.rxpermissions3.PermissionTransformer<T>
