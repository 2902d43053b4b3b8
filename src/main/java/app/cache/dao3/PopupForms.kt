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
