/*
 * Wires a NewsFeedListFragment from a context-based channel module. A memoized label-wrapper
 * cache, built over the config string, takes the place of the ad view as the first input to the
 * view model factory. The presenter comes from the shared NewsPresenterFactory, and injectFields
 * hands the fragment the memoized view model factory and page callback.
 */
package app.di.factory;

import android.content.Context;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class CityPickerInjector extends NewsBaseAttachable {

  public Provider<String> nameProvider;

  public Provider<RemoteListRepository> cacheProvider;

  public Provider<ClientCallbacks.LifecycleCallback> pageProvider;

  public Provider<Context> listenerProvider;

  public Provider<NewsFeedListFragment.ViewModelFactory> presenterProvider;

  public CityPickerInjector(ContextChannelModule actionDialogFragmentArg,
      FragmentScenesPreAppInstallBinding newsAppInfoBindingArg, CityPickerInjector$Builder aMApp) {

    initialize(actionDialogFragmentArg, newsAppInfoBindingArg, aMApp);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextChannelModule actionDialogFragmentArg,
      final FragmentScenesPreAppInstallBinding newsAppInfoBindingArg,
      final CityPickerInjector$Builder aMApp) {
    ConfigStringFactory nameFactory = new ConfigStringFactory(actionDialogFragmentArg);
    this.nameProvider = nameFactory;
    Provider cache = new LabelWrapperFactory(nameFactory);
    // The cache is memoized, so every view model factory built here sees one cache instance.
    this.cacheProvider = DoubleCheck.provider(cache);
    NewsPresenterFactory presenterFactory = NewsPresenterFactory.InstanceHolder.INSTANCE;
    Provider page = new ObjectProvider(newsAppInfoBindingArg, presenterFactory);
    // pageProvider holds this memoized callback, and the same object goes into the view model
    // factory.
    page = DoubleCheck.provider(page);
    this.pageProvider = page;
    RegistryFieldFactory listenerFactory = new RegistryFieldFactory(actionDialogFragmentArg);
    this.listenerProvider = listenerFactory;
    // This reads the cacheProvider field, so it must follow the assignment above.
    Provider presenter = new TripleProvider((Provider) cacheProvider, page, listenerFactory);
    this.presenterProvider =
        DoubleCheck.provider(presenter);
  }

  @Override
  public void injectFields(NewsFeedListFragment instance) {
    instance.viewModelFactory = presenterProvider.get();
    instance.presenter = pageProvider.get();
  }

}
