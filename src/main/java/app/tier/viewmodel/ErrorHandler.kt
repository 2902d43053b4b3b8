package app.tier.viewmodel

import oo0oOo0.oOO0o0O.oOO0o0O.ooOoO000.ooOO000o_2

class ErrorHandler(val viewModel: TierViewModel) : ooOO000o_2<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.getView()
            .error(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 177) + e.message)
        viewModel.tierState.oooOOOO(viewModel.defaultTier())
    }
}
