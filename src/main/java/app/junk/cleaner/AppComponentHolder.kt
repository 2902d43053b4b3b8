package app.junk.cleaner

typealias AppComponentHolder = app.base.di.AppComponentHolder
