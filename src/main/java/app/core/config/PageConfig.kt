package app.core.config

typealias PageConfig = app.di.factory.NamedEntry
