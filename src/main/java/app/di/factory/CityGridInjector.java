package app.di.factory;

import android.content.Context;

import ad.feed.view.NativeAdView;
import ad.feed.view.NativeAdViewFactory;
import app.news.listener.FeedListener;
import cache.provider.CachingProvider;
import feed.FeedPresenter;
import inject.provider.Provider;

public final class CityGridInjector extends FragmentScenesResultBinding {

  public Provider<String> adapterProvider;

  public Provider<Context> contextProvider;

  public Provider<String> nameProvider;

  public Provider<NativeAdView> adProvider;

  public Provider<FeedPresenter> callbackProvider;

  public Provider<FeedListener> registryProvider;

  public Provider<NewsFeedListFragment.ViewModelFactory> viewModelProvider;

  public CityGridInjector(ActionDialogFragment actionDialogFragmentArg,
      FragmentScenesPreAppInstallBinding newsAppInfoBindingArg, CityGridInjector$Builder aMApp) {

    initialize(actionDialogFragmentArg, newsAppInfoBindingArg, aMApp);
  }

    @SuppressWarnings("unchecked")
    private void initialize(final ActionDialogFragment actionDialogFragmentArg,
                            final FragmentScenesPreAppInstallBinding newsAppInfoBindingArg,
                            final CityGridInjector$Builder aMApp) {
        ConfigStringFactory stringFactory = new ConfigStringFactory(actionDialogFragmentArg);
        this.adapterProvider = stringFactory;
        ContextProvider contextFactory = new ContextProvider(actionDialogFragmentArg);
        this.contextProvider = contextFactory;
        ConfigNameFactory nameFactory = new ConfigNameFactory(actionDialogFragmentArg);
        this.nameProvider = nameFactory;
        Provider ad = new NativeAdViewFactory(stringFactory, contextFactory, nameFactory);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // each shared provider is wrapped in a caching provider unless it already is one
        this.adProvider = !(ad instanceof CachingProvider) ? new CachingProvider(ad) : ad;
        NewsPresenterFactory presenterFactory = NewsPresenterFactory.InstanceHolder.INSTANCE;
        Provider callback = new ObjectProvider(newsAppInfoBindingArg, presenterFactory);
        if (!(callback instanceof CachingProvider)) {
            callback = new CachingProvider(callback);
        }
        this.callbackProvider = callback;
      RegistryFieldFactory registryFactory = new RegistryFieldFactory(actionDialogFragmentArg);
      this.registryProvider = registryFactory;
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
