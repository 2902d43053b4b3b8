/*
 * Another name for RxPermissions, the RxJava helper for permission requests.
 */
package app.permission.request

typealias PermissionRequester = com.tbruyelle.rxpermissions3.RxPermissions
