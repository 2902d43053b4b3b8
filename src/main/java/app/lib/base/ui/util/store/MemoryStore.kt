package app.lib.base.ui.util.store

typealias MemoryStore = app.base.framework.core.cache.session.SessionCache
