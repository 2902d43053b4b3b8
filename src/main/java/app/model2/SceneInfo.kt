/*
 * Holds one scene card's id, texts, optional callback, category and note, with read-only aliases
 * and several setter names that all write the same field. The primary constructor takes every
 * value. The five secondary constructors each take a subset and fill the rest with the defaults
 * binding null, category CLEANER and note null. Only label, hint, binding and note can change
 * after construction.
 */
package app.model2

import com.vellafen.sceneslib.entity.SceneCategory

// A scene card's texts: list title and subtitle, intro texts, result title (label) and result hint.
class SceneInfo(
    val id: Int,
    val title: String,
    val subtitle: String,
    val description: String,
    val buttonText: String,
    label: String,
    val content: String,
    hint: String,
    val tip: String,
    var binding: (() -> Unit)? = null,
    val category: SceneCategory = SceneCategory.CLEANER,
    var note: CharSequence? = null
) {
    var label: String = label

    /**
     * Renames the generated setter to assignHint on the JVM, since the explicit setHint(String)
     * below would otherwise clash with it.
     */
    @set:JvmName("assignHint")
    var hint: String = hint

    /**
     * Aliases that read stored fields: type and sceneId return id, name returns title and desc
     * returns description; nothing extra is stored.
     */
    val type: Int get() = id
    val sceneId: Int get() = id
    val name: String get() = title
    val desc: String get() = description

    constructor(
        id: Int, title: String, subtitle: String, description: String, buttonText: String,
        label: String, content: String, hint: String, tip: String
    ) : this(id, title, subtitle, description, buttonText, label, content, hint, tip, binding = null)

    constructor(
        id: Int, title: String, subtitle: String, description: String, buttonText: String,
        label: String, content: String, hint: String, tip: String, category: SceneCategory
    ) : this(id, title, subtitle, description, buttonText, label, content, hint, tip, null, category)

    constructor(
        id: Int, title: String, subtitle: String, description: String, buttonText: String,
        label: String, content: String, hint: String, tip: String, bannerText: CharSequence?
    ) : this(id, title, subtitle, description, buttonText, label, content, hint, tip, null, SceneCategory.CLEANER, bannerText)

    constructor(
        id: Int, title: String, subtitle: String, description: String, buttonText: String,
        label: String, content: String, hint: String, tip: String, category: SceneCategory, topBarContent: CharSequence?
    ) : this(id, title, subtitle, description, buttonText, label, content, hint, tip, null, category, topBarContent)

    /**
     * Stores the given callback as binding, with category CLEANER and no note.
     */
    constructor(
        id: Int, title: String, subtitle: String, description: String, buttonText: String,
        label: String, content: String, hint: String, tip: String, binding: () -> Unit
    ) : this(id, title, subtitle, description, buttonText, label, content, hint, tip, binding, SceneCategory.CLEANER)

    fun setHint(value: String) {
        hint = value
    }

    /**
     * update, updateContent, updateHint and updateResult all replace hint and never touch content
     * or label.
     */
    fun update(value: String) = setHint(value)

    fun updateContent(value: String) = setHint(value)

    fun updateHint(value: String) = setHint(value)

    fun updateResult(value: String) = setHint(value)

    /**
     * Prints only id and title; for example, id 3 with title T gives SceneInfo(3, T).
     */
    override fun toString(): String = "SceneInfo($id, $title)"
}
