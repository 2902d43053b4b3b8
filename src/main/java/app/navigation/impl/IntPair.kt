package app.navigation.impl

typealias IntPair = app.model2.IntPair
