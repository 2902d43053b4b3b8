@file:Suppress("UNUSED_PARAMETER", "FunctionName")

package app.cache.dao3

// The popup cards name the route and step parameters each in their own words; these forms take those names.
// The trailing `form` parameter (never passed) leaves calls without names to the constructors.

@JvmName("cachedPageTasks")
fun CachedPage(title: String, params: String, tasks: List<Task>?, form: Unit? = null): CachedPage =
    CachedPage(title, params, tasks)

@JvmName("cachedPageScript")
fun CachedPage(name: String, period: String, script: List<Task>?, form: Byte? = null): CachedPage =
    CachedPage(name, period, script)

@JvmName("cachedPageById")
fun CachedPage(id: String, description: String, tasks: List<Task>?, form: Short? = null): CachedPage =
    CachedPage(id, description, tasks)

@JvmName("taskAction")
fun Task(title: String, action: suspend () -> Boolean, form: Unit? = null): Task = Task(title, action)

@JvmName("cachedPageInstructions")
fun CachedPage(title: String, icon: String, instructions: List<Task>?, form: Int? = null): CachedPage =
    CachedPage(title, icon, instructions)

@JvmName("cachedPageSteps")
fun CachedPage(name: String, description: String, steps: List<Task>?, form: Long? = null): CachedPage =
    CachedPage(name, description, steps)

fun TaskStep(stepName: String, stepAction: suspend () -> Boolean): Task = Task(stepName, stepAction)

@JvmName("actionItemNamed")
fun ActionItem(
    type: Int, iconEmoji: CharSequence, iconUrl: CharSequence, imageUrl: CharSequence, locationName: CharSequence,
    label2: CharSequence, label3: CharSequence, value: CharSequence, label1: CharSequence, form: Unit? = null
): ActionItem = ActionItem(type, iconEmoji.toString(), iconUrl, imageUrl, locationName, label2, label3, value, label1)
