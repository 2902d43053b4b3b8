package app.di.factory;

import app.news.listener.FeedListener;
import cache.provider.CachingProvider;
import feed.FeedPresenter;
import inject.provider.Provider;

public final class CityPickerInjector extends BasePickerInjector {

  public Provider<String> nameProvider;

  public Provider<RemoteListRepository> cacheProvider;

  public Provider<FeedPresenter> pageProvider;

  public Provider<FeedListener> listenerProvider;

  public Provider<NewsFeedListFragment.ViewModelFactory> presenterProvider;

  public CityPickerInjector(ConfirmDialogFragment actionDialogFragmentArg,
      FragmentScenesPreAppInstallBinding newsAppInfoBindingArg, CityPickerInjector$Builder aMApp) {

    initialize(actionDialogFragmentArg, newsAppInfoBindingArg, aMApp);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ConfirmDialogFragment actionDialogFragmentArg,
      final FragmentScenesPreAppInstallBinding newsAppInfoBindingArg,
      final CityPickerInjector$Builder aMApp) {
    BatChaKlContainerBinding nameFactory = new BatChaKlContainerBinding(actionDialogFragmentArg);
    this.nameProvider = nameFactory;
    Provider cache = new AwardSource(nameFactory);
    Object uninitialized = CachingProvider.UNINITIALIZED;
    // each shared provider is wrapped in a caching provider unless it already is one
    this.cacheProvider = !(cache instanceof CachingProvider) ? new CachingProvider(cache) : cache;
    NewsPresenterFactory presenterFactory = NewsPresenterFactory.InstanceHolder.INSTANCE;
    Provider page = new ObjectProvider(newsAppInfoBindingArg, presenterFactory);
    if (!(page instanceof CachingProvider)) {
      page = new CachingProvider(page);
    }
    this.pageProvider = page;
    AwardItem listenerFactory = new AwardItem(actionDialogFragmentArg);
    this.listenerProvider = listenerFactory;
    Provider presenter = new ViewModelFactoryProvider((Provider) cacheProvider, page, listenerFactory);
    this.presenterProvider =
        !(presenter instanceof CachingProvider) ? new CachingProvider(presenter) : presenter;
  }

  @Override
  public void injectFields(NewsFeedListFragment instance) {
    instance.viewModelFactory = presenterProvider.get();
    instance.presenter = pageProvider.get();
  }

}
