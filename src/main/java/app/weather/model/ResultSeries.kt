package app.weather.model

/**
 * Fixes ValueItem's type argument to ResultValue and adds no members.
 */
class ResultSeries : ValueItem<ResultValue>()
