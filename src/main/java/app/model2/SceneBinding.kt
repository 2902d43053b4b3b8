package app.model2

import app.model3.NavItem

// One folder row of the junk detail list: ticked or not, its files, and the group it belongs to.
class SceneBinding(var visible: Boolean, var source: NavItem, var target: Subscription) {
    var checked: Boolean
        get() = visible
        set(value) {
            visible = value
        }

    val group: NavItem
        get() = source

    val info: NavItem
        get() = source
}
