/*
 * Names Host AdTriggerPoint and names HostCallback AdSessionHandle in this package.
 */
package app.core.api.service.ad.session

typealias AdTriggerPoint = app.ui.host.callback.Host

typealias AdSessionHandle = app.ui.host.callback.HostCallback
