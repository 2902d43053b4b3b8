package app.weather.model

/**
 * An empty class with no members and no supertype but Any.
 */
class ResultValue
