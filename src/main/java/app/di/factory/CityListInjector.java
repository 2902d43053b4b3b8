/*
 * Builds the objects a NewsFeedListFragment needs in the same way as the grid injector. The
 * difference is that the lifecycle callback is built from the scenes binding and an EventReporter
 * factory instead of the shared presenter. The ad view, callback and view model factory are each
 * memoized per injector, and injectFields hands the fragment the view model factory and the
 * callback.
 */
package app.di.factory;

import android.content.Context;

import ad.feed.view.NativeAdView;
import ad.feed.view.NativeAdViewFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class CityListInjector extends NewsBaseAttachable {

  public Provider<String> nameProvider;

  public Provider<Context> contextProvider;

  public Provider<String> configProvider;

  public Provider<NativeAdView> adProvider;

  public Provider<EventReporter> reporterProvider;

  public Provider<ClientCallbacks.LifecycleCallback> callbackProvider;

  public Provider<Context> registryFieldProvider;

  public Provider<NewsFeedListFragment.ViewModelFactory> viewModelProvider;

  public CityListInjector(FragmentChannelModule actionDialogFragmentArg,
      FragmentScenesBinding newsTbBindingArg, CityListInjector$Builder aMApp) {

    initialize(actionDialogFragmentArg, newsTbBindingArg, aMApp);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FragmentChannelModule actionDialogFragmentArg,
      final FragmentScenesBinding newsTbBindingArg,
      final CityListInjector$Builder aMApp) {
    ConfigStringFactory stringFactory = new ConfigStringFactory(actionDialogFragmentArg);
    this.nameProvider = stringFactory;
    ContextProvider contextFactory = new ContextProvider(actionDialogFragmentArg);
    this.contextProvider = contextFactory;
    ConfigNameFactory nameFactory = new ConfigNameFactory(actionDialogFragmentArg);
    this.configProvider = nameFactory;
    Provider ad = new NativeAdViewFactory(stringFactory, contextFactory, nameFactory);
    // DoubleCheck memoizes, so one ad view serves every injection made through this instance.
    this.adProvider = DoubleCheck.provider(ad);
    // this.nameProvider holds the config string factory, not the config name factory. The reporter
    // provider is not memoized, so each get builds a new EventReporter.
    WrappedStringProvider reporterFactory = new WrappedStringProvider(this.nameProvider);
    this.reporterProvider = reporterFactory;
    Provider callback = new ModuleProvider(newsTbBindingArg, reporterFactory);
    // The memoized callback is shared with the view model provider below, so both hold the same
    // callback object.
    callback = DoubleCheck.provider(callback);
    this.callbackProvider = callback;
    RegistryFieldFactory registryFactory = new RegistryFieldFactory(actionDialogFragmentArg);
    this.registryFieldProvider = registryFactory;
    // This needs adProvider to be assigned already; it reads the field, not a local.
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
