package app.di.factory;

import android.content.Context;

import ad.feed.view.NativeAdView;
import ad.feed.view.NativeAdViewFactory;
import app.news.listener.FeedListener;
import cache.provider.CachingProvider;
import feed.FeedPresenter;
import inject.provider.Provider;

public final class CityListInjector extends NewsBaseAttachable {

  public Provider<String> nameProvider;

  public Provider<Context> contextProvider;

  public Provider<String> configProvider;

  public Provider<NativeAdView> adProvider;

  public Provider<EventReporter> reporterProvider;

  public Provider<FeedPresenter> callbackProvider;

  public Provider<FeedListener> registryFieldProvider;

  public Provider<NewsFeedListFragment.ViewModelFactory> viewModelProvider;

  public CityListInjector(ActionDialogFragment actionDialogFragmentArg,
      FragmentScenesBinding newsTbBindingArg, CityListInjector$Builder aMApp) {

    initialize(actionDialogFragmentArg, newsTbBindingArg, aMApp);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActionDialogFragment actionDialogFragmentArg,
      final FragmentScenesBinding newsTbBindingArg,
      final CityListInjector$Builder aMApp) {
    ConfigStringFactory stringFactory = new ConfigStringFactory(actionDialogFragmentArg);
    this.nameProvider = stringFactory;
    ContextProvider contextFactory = new ContextProvider(actionDialogFragmentArg);
    this.contextProvider = contextFactory;
    ConfigNameFactory nameFactory = new ConfigNameFactory(actionDialogFragmentArg);
    this.configProvider = nameFactory;
    Provider ad = new NativeAdViewFactory(stringFactory, contextFactory, nameFactory);
    Object uninitialized = CachingProvider.UNINITIALIZED;
    // each shared provider is wrapped in a caching provider unless it already is one
    this.adProvider = !(ad instanceof CachingProvider) ? new CachingProvider(ad) : ad;
    WrappedStringProvider reporterFactory = new WrappedStringProvider(this.nameProvider);
    this.reporterProvider = reporterFactory;
    Provider callback = new ModuleProvider(newsTbBindingArg, reporterFactory);
    if (!(callback instanceof CachingProvider)) {
      callback = new CachingProvider(callback);
    }
    this.callbackProvider = callback;
    RegistryFieldFactory registryFactory = new RegistryFieldFactory(actionDialogFragmentArg);
    this.registryFieldProvider = registryFactory;
    Provider viewModel = new ViewModelFactoryProvider((Provider) adProvider, callback, registryFactory);
    this.viewModelProvider =
        !(viewModel instanceof CachingProvider) ? new CachingProvider(viewModel) : viewModel;
  }

  @Override
  public void injectFields(NewsFeedListFragment instance) {
    instance.viewModelFactory = viewModelProvider.get();
    instance.presenter = callbackProvider.get();
  }

}
