/*
 * Wires a small dependency graph for a news feed list fragment and injects its view model factory
 * and presenter. The constructor builds the providers in dependency order, and each one takes
 * providers made before it. The repository, presenter and factory providers are wrapped in
 * DoubleCheck, so each object is created once per injector and then reused. attach pulls the
 * finished objects into the fragment.
 */
package app.di.factory;

import android.content.Context;

public final class ComponentInjector extends AbstractTask {

    public javax.inject.Provider<String> name;
    public javax.inject.Provider<RemoteListRepository> label;
    public javax.inject.Provider<EventReporter> dependency;
    public javax.inject.Provider<ClientCallbacks.LifecycleCallback> status;
    public javax.inject.Provider<Context> holder;
    public javax.inject.Provider<NewsFeedListFragment.ViewModelFactory> bundle;

    public ComponentInjector(ContextChannelModule confirmDialogFragment, FragmentScenesBinding fragmentScenesBinding, Binder binder) {
        ConfigStringFactory batChaKlContainerBinding = new ConfigStringFactory(confirmDialogFragment);
        this.name = batChaKlContainerBinding;
        javax.inject.Provider labelWrapperFactory = new LabelWrapperFactory(batChaKlContainerBinding);
        this.label = (javax.inject.Provider<RemoteListRepository>) dagger.internal.DoubleCheck.provider(labelWrapperFactory);
        javax.inject.Provider instance1 = (javax.inject.Provider<String>) this.name;
        // This provider is not wrapped in DoubleCheck, so its results are not cached by this
        // injector.
        WrappedStringProvider compositeDisposable = new WrappedStringProvider(instance1);
        this.dependency = (javax.inject.Provider<EventReporter>) compositeDisposable;
        javax.inject.Provider moduleProvider = new ModuleProvider(fragmentScenesBinding, compositeDisposable);
        this.status = (javax.inject.Provider<ClientCallbacks.LifecycleCallback>) dagger.internal.DoubleCheck.provider(moduleProvider);
        RegistryFactory registryFactory = new RegistryFactory(confirmDialogFragment);
        this.holder = registryFactory;
        javax.inject.Provider instance2 = (javax.inject.Provider<RemoteListRepository>) this.label;
        javax.inject.Provider tripleProvider = new TripleProvider(instance2, this.status, registryFactory);
        this.bundle = (javax.inject.Provider<NewsFeedListFragment.ViewModelFactory>) dagger.internal.DoubleCheck.provider(tripleProvider);
    }

    @Override
    public final void attach(NewsFeedListFragment newsFeedListFragment) {
        // bundle.get() runs first and, through TripleProvider, already creates the scoped
        // presenter. The next line therefore receives that same cached instance, not a second one.
        newsFeedListFragment.viewModelFactory = bundle.get();
        newsFeedListFragment.presenter = status.get();
    }
}
