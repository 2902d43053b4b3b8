package app.weather.service

class RequestOptions {

    // A located place: its country or city name and the coordinate it stands at; status 1 once found.
    class Range(@JvmField var status: Int) {
        @JvmField var location: String = ""
        @JvmField var min: Double = 0.0
        @JvmField var max: Double = 0.0
    }
}
