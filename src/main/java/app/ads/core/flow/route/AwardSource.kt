package app.ads.core.flow.route

// Route type names of the path flow and of the disabled flow; hidden in this build, so "".
object AwardSource {
    const val TYPE_1 = ""
    const val TYPE_2 = ""
}
