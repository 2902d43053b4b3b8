package app.phrase

// The phrase game's model types under the names the game code uses.
object RandomUtil {
    typealias Attribute = app.phrase.core.data.model.Attribute
    typealias Label = app.phrase.core.data.model.Label
    typealias Section = app.phrase.core.data.model.Section
    typealias Span = app.phrase.core.data.model.Span
}
