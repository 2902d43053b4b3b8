/*
 * Makes ARouter's launcher reachable as AppRouter in this package.
 */
package app.router.core.api.launcher

typealias AppRouter = com.alibaba.android.arouter.launcher.ARouter
