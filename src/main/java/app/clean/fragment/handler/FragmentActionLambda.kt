/*
 * When invoked, passes 2 and the fragment's pages to PageManager's replacePages.
 */
package app.clean.fragment.handler

import app.manager.PageManager
import com.vellafen.module.tx.TxCleanFragment

class FragmentActionLambda(@JvmField val fragment: TxCleanFragment) : Function0<Unit> {
    override operator fun invoke() {
        PageManager.getInstance().replacePages(2, fragment.pages)
    }
}
