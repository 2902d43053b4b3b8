package app.logging.core.api.impl.factory

typealias LoggerFactory = app.ads.AdLogger
