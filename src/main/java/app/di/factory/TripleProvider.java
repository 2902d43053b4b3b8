package app.di.factory;

import app.core.common.base.runtime.context.AppContext;

public final class TripleProvider implements javax.inject.Provider {

    public final javax.inject.Provider<NetworkServices.PageApi> firstProvider;
    public final javax.inject.Provider<ClientCallbacks.LifecycleCallback> secondProvider;
    public final javax.inject.Provider<AppContext> thirdProvider;

    public TripleProvider(javax.inject.Provider<NetworkServices.PageApi> firstProvider, javax.inject.Provider<ClientCallbacks.LifecycleCallback> secondProvider, javax.inject.Provider<AppContext> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        return new NewsFeedListFragment.ViewModelFactory(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
