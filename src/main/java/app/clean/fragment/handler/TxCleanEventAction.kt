/*
 * Passes the fragment's collected items to PageManager.shared.replacePages with the value 4.
 */
package app.clean.fragment.handler

import app.manager.PageManager
import com.vellafen.module.tx.TxCleanFragment

/**
 * 把片段中收集到的条目交给页面管理器。
 */
class TxCleanEventAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        PageManager.shared.replacePages(4, fragment.items)
    }
}
