package app.di.factory

// What an injector component does: fills a news list page's fields.
typealias Task = Attachable
