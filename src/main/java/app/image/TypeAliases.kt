package app.image

typealias ImageResources = IconIds
