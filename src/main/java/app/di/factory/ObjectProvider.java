/*
 * Returns whatever presenter the delegate provider yields on each get. The held binding module is
 * only checked for null, and a null module throws NullPointerException after the delegate has
 * already been asked for a presenter.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;
import app.kv.strings.StringDecoder;

public final class ObjectProvider implements Provider {
  public final FragmentScenesPreAppInstallBinding module;
  public final Provider<NewsPresenter> delegate;

  public ObjectProvider(FragmentScenesPreAppInstallBinding module, Provider<NewsPresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    FragmentScenesPreAppInstallBinding module = this.module;
    NewsPresenter presenter = delegate.get();
    Objects.requireNonNull(module);
    StringDecoder.decode(new byte[]{}, 249);
    return presenter;
  }
}
