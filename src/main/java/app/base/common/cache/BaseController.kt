package app.base.common.cache

typealias BaseController = app.base.framework.core.cache.session.SessionCache
