package app.di.factory;

import app.core.common.base.runtime.context.AppContext;

public final class TripleProvider implements ooOoo00O.oOO0o0O.oOO0o0O {

    public final ooOoo00O.oOO0o0O.oOO0o0O<NetworkServices.PageApi> firstProvider;
    public final ooOoo00O.oOO0o0O.oOO0o0O<ClientCallbacks.LifecycleCallback> secondProvider;
    public final ooOoo00O.oOO0o0O.oOO0o0O<AppContext> thirdProvider;

    public TripleProvider(ooOoo00O.oOO0o0O.oOO0o0O<NetworkServices.PageApi> firstProvider, ooOoo00O.oOO0o0O.oOO0o0O<ClientCallbacks.LifecycleCallback> secondProvider, ooOoo00O.oOO0o0O.oOO0o0O<AppContext> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        return new NewsFeedListFragment.ViewModelFactory(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
