package app.route.nav.impl

// A page may have no controller (no interrupt server is routed), so the type is nullable.
typealias BaseController = app.module.feature.pipe.web.BaseController?
