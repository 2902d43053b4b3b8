package app.di.factory;

import app.core.common.base.runtime.context.AppContext;

public final class ComponentInjector extends AbstractTask {

    public ooOoo00O.oOO0o0O.oOO0o0O<String> name;
    public ooOoo00O.oOO0o0O.oOO0o0O<RemoteListRepository> label;
    public ooOoo00O.oOO0o0O.oOO0o0O<EventReporter> dependency;
    public ooOoo00O.oOO0o0O.oOO0o0O<ClientCallbacks.LifecycleCallback> status;
    public ooOoo00O.oOO0o0O.oOO0o0O<AppContext> holder;
    public ooOoo00O.oOO0o0O.oOO0o0O<NewsFeedListFragment.ViewModelFactory> bundle;

    public ComponentInjector(ConfirmDialogFragment confirmDialogFragment, FragmentScenesBinding fragmentScenesBinding, Binder binder) {
        BatChaKlContainerBinding batChaKlContainerBinding = new BatChaKlContainerBinding(confirmDialogFragment);
        this.name = batChaKlContainerBinding;
        ooOoo00O.oOO0o0O.oOO0o0O labelWrapperFactory = new LabelWrapperFactory(batChaKlContainerBinding);
        Object obj = o0Ooo00o.oOO0o0O.oOO0o0O.o0OOOOoO;
        this.label = (ooOoo00O.oOO0o0O.oOO0o0O<RemoteListRepository>) (labelWrapperFactory instanceof o0Ooo00o.oOO0o0O.oOO0o0O ? labelWrapperFactory : new o0Ooo00o.oOO0o0O.oOO0o0O(labelWrapperFactory));
        ooOoo00O.oOO0o0O.oOO0o0O instance1 = (ooOoo00O.oOO0o0O.oOO0o0O<String>) this.name;
        CompositeDisposable compositeDisposable = new CompositeDisposable(instance1);
        this.dependency = (ooOoo00O.oOO0o0O.oOO0o0O<EventReporter>) compositeDisposable;
        ooOoo00O.oOO0o0O.oOO0o0O moduleProvider = new ModuleProvider(fragmentScenesBinding, compositeDisposable);
        this.status = (ooOoo00O.oOO0o0O.oOO0o0O<ClientCallbacks.LifecycleCallback>) (moduleProvider instanceof o0Ooo00o.oOO0o0O.oOO0o0O ? moduleProvider : new o0Ooo00o.oOO0o0O.oOO0o0O(moduleProvider));
        RegistryFactory registryFactory = new RegistryFactory(confirmDialogFragment);
        this.holder = registryFactory;
        ooOoo00O.oOO0o0O.oOO0o0O instance2 = (ooOoo00O.oOO0o0O.oOO0o0O<RemoteListRepository>) this.label;
        ooOoo00O.oOO0o0O.oOO0o0O tripleProvider = new TripleProvider(instance2, this.status, registryFactory);
        this.bundle = (ooOoo00O.oOO0o0O.oOO0o0O<NewsFeedListFragment.ViewModelFactory>) (tripleProvider instanceof o0Ooo00o.oOO0o0O.oOO0o0O ? tripleProvider : new o0Ooo00o.oOO0o0O.oOO0o0O(tripleProvider));
    }

    @Override
    public final void attach(NewsFeedListFragment newsFeedListFragment) {
        newsFeedListFragment.viewModelFactory = bundle.get();
        newsFeedListFragment.presenter = status.get();
    }
}
