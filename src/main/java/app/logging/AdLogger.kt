package app.logging

typealias AdLogger = app.ads.AdLogger
