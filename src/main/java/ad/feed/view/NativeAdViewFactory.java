package ad.feed.view;

import android.content.Context;

import javax.inject.Provider;

// Provides a channel's content source from its scene key, context and app key.
public final class NativeAdViewFactory implements Provider<NativeAdView> {
  private final Provider<String> sceneKey;
  private final Provider<Context> context;
  private final Provider<String> appKey;

  public NativeAdViewFactory(Provider<String> sceneKey, Provider<Context> context, Provider<String> appKey) {
    this.sceneKey = sceneKey;
    this.context = context;
    this.appKey = appKey;
  }

  @Override
  public NativeAdView get() {
    return new NativeAdView(sceneKey.get(), context.get(), appKey.get());
  }
}
