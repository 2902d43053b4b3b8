/*
 * Creates a new EventReporter on every get from the string the wrapped provider supplies at that
 * moment; it memoizes nothing itself.
 */
package app.di.factory;

import javax.inject.Provider;

public final class WrappedStringProvider implements Provider {
  public final Provider<String> nameProvider;

  public WrappedStringProvider(Provider<String> nameProvider) {
    this.nameProvider = nameProvider;
  }

  @Override
  public Object get() {
    String name = nameProvider.get();
    return new EventReporter(name);
  }
}
