/*
 * Lets this package call app.webview.banner.BannerLayoutTask by the name WebViewLayoutTask.
 */
package app.web.ui.draw.task

typealias WebViewLayoutTask = app.webview.banner.BannerLayoutTask
