/*
 * A contract with one call, loadData, for pages to implement.
 */
package app.core.arch.page.contract

interface PageHost {
    fun loadData()
}
