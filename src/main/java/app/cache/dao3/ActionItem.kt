/*
 * Holds the texts, key, type and flags of one action card, and most of them can be changed so a
 * card is updated in place. Several read-only properties are aliases over the same fields:
 * moduleId and cachedModule both reflect id, and summary, subtitle, actionText, buttonText,
 * extraText, emptyText and showHint read label1, label2, description, editTitle and result.
 * Equality and hashing cover only the ten constructor values, so changing id, displayType or
 * editText never changes whether two cards are equal.
 */
package app.cache.dao3

class ActionItem(
        val type: Int,
        val key: String,
        title: CharSequence,
        description: CharSequence,
        label1: CharSequence,
        label2: CharSequence,
        editTitle: CharSequence,
        editDescription: CharSequence,
        value: CharSequence,
        result: Boolean = true
) {
    var result: Boolean = result
    /**
     * Starts at -1 until a caller assigns it, either directly or through moduleId.
     */
    var id = -1
    val title: CharSequence = title
    var description: CharSequence = description
    var label1: CharSequence = label1
    var label2: CharSequence = label2
    var editTitle: CharSequence = editTitle
    /**
     * Renaming the generated setter frees the setEditDescription name for the explicit function
     * below, which would otherwise clash with it on the JVM.
     */
    @set:JvmName("assignEditDescription")
    var editDescription: CharSequence = editDescription
    var value: CharSequence = value
    var displayType = 0
    /**
     * Reads and writes id itself, so setting moduleId to 5 makes id and cachedModule both 5.
     */
    var moduleId: Int
        get() = id
        set(value) {
            id = value
        }
    val cachedModule: Int
        get() = id
    /**
     * The label2 property already generates a setLabel2(CharSequence) setter, so this function
     * needs a different JVM name or the two would clash in bytecode.
     */
    @JvmName("assignLabel2")
    fun setLabel2(value: CharSequence) {
        label2 = value
    }

    /**
     * Renamed for the same reason, since the value property's generated setter has this signature.
     */
    @JvmName("assignValue")
    fun setValue(value: CharSequence) {
        this.value = value
    }

    // A card's fix step reports what it did to the app's event log.
    fun record(event: String) = app.cache.debug.EventBroadcaster.shared.track(event)

    // The form whose last value is the card's display flags.
    constructor(
        type: Int, key: String, title: CharSequence, description: CharSequence, label1: CharSequence,
        label2: CharSequence, editTitle: CharSequence, editDescription: CharSequence, value: CharSequence,
        result: Boolean, displayType: Int
    ) : this(type, key, title, description, label1, label2, editTitle, editDescription, value, result) {
        // Assigned after the primary constructor has run, so only cards built through the primary
        // form keep displayType at 0.
        this.displayType = displayType
    }

    // The popup page's texts: summary line, action button and optional second button.
    val summary: CharSequence get() = label1
    val subtitle: CharSequence get() = label1
    val actionText: CharSequence get() = label2
    val buttonText: CharSequence get() = label2
    val extraText: CharSequence get() = description
    val emptyText: CharSequence get() = editTitle
    val showHint: Boolean get() = result

    @JvmName("assignEditText")
    fun setEditText(value: CharSequence) {
        editText = value
    }

    // The count a card found (apps, files) shows in its edit text.
    fun setCountText(value: CharSequence) {
        editText = value
    }

    fun setEditDescription(value: CharSequence) {
        editDescription = value
    }

    var editText: CharSequence = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 70)

    /**
     * Identity short-circuits first. Otherwise every constructor value must match, and the
     * CharSequence fields are compared with their own equals.
     */
    final override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        other is ActionItem && type == other.type && key == other.key && title == other.title && description == other.description && label1 == other.label1 && label2 == other.label2 && editTitle == other.editTitle && editDescription == other.editDescription && value == other.value && result == other.result
    }

    /**
     * Folds the same fields as equals in the same order, multiplying by 31 at each step. result
     * adds 1 or 0, so cards that are equal always hash alike.
     */
    final override fun hashCode(): Int =
            31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * type + key.hashCode()) + title.hashCode()) + description.hashCode()) + label1.hashCode()) + label2.hashCode()) + editTitle.hashCode()) + editDescription.hashCode()) + value.hashCode()) + if (result) 1 else 0

    /**
     * Appends each field after a label piece returned by a helper, then hands the builder to
     * another helper and returns its result.
     */
    final override fun toString(): String {
        val builder = StringBuilder()
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 78)).append(type)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 214))
                .append(key)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 198))
                .append(title)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 26))
                .append(description)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 60))
                .append(label1)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 49)).append(label2)
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 82)).append(editTitle)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 112)).append(editDescription)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 69)).append(value)
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 195)).append(result)
        return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooOoOO0(byteArrayOf(-115), 164, builder)
    }
}
