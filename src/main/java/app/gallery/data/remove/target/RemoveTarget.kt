package app.gallery.data.remove.target

typealias RemoveTarget = app.util.async.Condition.ValueHolder
