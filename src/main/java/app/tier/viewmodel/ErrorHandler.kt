/*
 * Logs a failed tier load with its message and resets tier state to the default tier, leaving
 * progress untouched.
 */
package app.tier.viewmodel

import io.reactivex.rxjava3.functions.Consumer

class ErrorHandler(val viewModel: TierViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.getView()
            .error(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 177) + e.message)
        viewModel.tierState.setValue(viewModel.defaultTier())
    }
}
