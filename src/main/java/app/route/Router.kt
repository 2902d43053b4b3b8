package app.route

// The route services found by their path.
typealias Router = app.feature.main.service.registry.ServiceRegistry
