/*
 * Builds the objects a NewsFeedListFragment needs and injects them. The constructor runs
 * initialize once, which wires factories over the channel module into memoized providers: a native
 * ad view, a presenter from the shared NewsPresenterFactory, and a view model factory that
 * combines both with a registry context. injectFields then copies the view model factory and the
 * presenter into the fragment.
 */
package app.di.factory;

import android.content.Context;

import ad.feed.view.NativeAdView;
import ad.feed.view.NativeAdViewFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class CityGridInjector extends NewsBaseAttachable {

  public Provider<String> adapterProvider;

  public Provider<Context> contextProvider;

  public Provider<String> nameProvider;

  public Provider<NativeAdView> adProvider;

  public Provider<ClientCallbacks.LifecycleCallback> callbackProvider;

  public Provider<Context> registryProvider;

  public Provider<NewsFeedListFragment.ViewModelFactory> viewModelProvider;

  public CityGridInjector(FragmentChannelModule actionDialogFragmentArg,
      FragmentScenesPreAppInstallBinding newsAppInfoBindingArg, CityGridInjector$Builder aMApp) {

    initialize(actionDialogFragmentArg, newsAppInfoBindingArg, aMApp);
  }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentChannelModule actionDialogFragmentArg,
                            final FragmentScenesPreAppInstallBinding newsAppInfoBindingArg,
                            final CityGridInjector$Builder aMApp) {
        // The module-backed factories are kept in locals as well as in fields because the ad view
        // factory below takes them as its inputs.
        ConfigStringFactory stringFactory = new ConfigStringFactory(actionDialogFragmentArg);
        this.adapterProvider = stringFactory;
        ContextProvider contextFactory = new ContextProvider(actionDialogFragmentArg);
        this.contextProvider = contextFactory;
        ConfigNameFactory nameFactory = new ConfigNameFactory(actionDialogFragmentArg);
        this.nameProvider = nameFactory;
        Provider ad = new NativeAdViewFactory(stringFactory, contextFactory, nameFactory);
        // DoubleCheck memoizes, so the ad view is built on the first get and reused for the
        // lifetime of this injector.
        this.adProvider = DoubleCheck.provider(ad);
        NewsPresenterFactory presenterFactory = NewsPresenterFactory.InstanceHolder.INSTANCE;
        Provider callback = new ObjectProvider(newsAppInfoBindingArg, presenterFactory);
        // The one memoized callback is stored in the field and also passed to the view model
        // provider. The fragment's presenter and the one inside its view model factory are
        // therefore the same instance.
        callback = DoubleCheck.provider(callback);
        this.callbackProvider = callback;
      RegistryFieldFactory registryFactory = new RegistryFieldFactory(actionDialogFragmentArg);
      this.registryProvider = registryFactory;
      // This reads the adProvider field, so it must run after the memoized ad provider is assigned
      // above; placed earlier, it would pass null.
      Provider viewModel = new TripleProvider((Provider) adProvider, callback, registryFactory);
      this.viewModelProvider =
            DoubleCheck.provider(viewModel);
    }

  @Override
  public void injectFields(NewsFeedListFragment instance) {
    instance.viewModelFactory = viewModelProvider.get();
    instance.presenter = callbackProvider.get();
  }

}
