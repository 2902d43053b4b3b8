package app.module.weather.ui.home.helper

object TemperatureFormatter {

    // The lowest and the highest of the temperatures, as text; both null when there are none.
    fun format(temps: List<Int>): Pair<String?, String?> {
        val min = temps.minOrNull() ?: return null to null
        return min.toString() to temps.maxOrNull().toString()
    }
}
