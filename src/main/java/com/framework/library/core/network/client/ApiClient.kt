/*
 * ApiClient here names app.core.lib.base.network.api.ApiClient; both refer to the same type.
 */
package com.framework.library.core.network.client

typealias ApiClient = app.core.lib.base.network.api.ApiClient
