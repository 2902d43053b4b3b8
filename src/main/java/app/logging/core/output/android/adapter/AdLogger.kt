package app.logging.core.output.android.adapter

typealias AdLogger = app.ads.AdLogger
