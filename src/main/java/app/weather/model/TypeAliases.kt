/*
 * Gives ValueItem the name FragmentScenesBinding and TemperatureRange the name AwardRequest.
 */
package app.weather.model

typealias FragmentScenesBinding<T> = ValueItem<T>

typealias AwardRequest = TemperatureRange
