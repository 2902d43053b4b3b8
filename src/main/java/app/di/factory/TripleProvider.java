/*
 * Builds a new NewsFeedListFragment.ViewModelFactory on every get(), calling the three providers
 * in order: first, second, third. It caches nothing itself, so reuse depends on the caller, which
 * in ComponentInjector is a DoubleCheck wrapper.
 */
package app.di.factory;

import android.content.Context;

public final class TripleProvider implements javax.inject.Provider {

    public final javax.inject.Provider<NetworkServices.PageApi> firstProvider;
    public final javax.inject.Provider<ClientCallbacks.LifecycleCallback> secondProvider;
    public final javax.inject.Provider<Context> thirdProvider;

    public TripleProvider(javax.inject.Provider<NetworkServices.PageApi> firstProvider, javax.inject.Provider<ClientCallbacks.LifecycleCallback> secondProvider, javax.inject.Provider<Context> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        return new NewsFeedListFragment.ViewModelFactory(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
