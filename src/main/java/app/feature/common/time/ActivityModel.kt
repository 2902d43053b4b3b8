package app.feature.common.time

typealias ActivityModel = app.ui.text.DayCalculator
