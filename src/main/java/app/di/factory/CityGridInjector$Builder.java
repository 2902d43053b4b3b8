package app.di.factory;

// Builds a CityGridInjector from its modules.
public final class CityGridInjector$Builder {
  public FragmentChannelModule module;
  public FragmentScenesPreAppInstallBinding pageModule = new FragmentScenesPreAppInstallBinding();

  public CityGridInjector$Builder module(FragmentChannelModule module) {
    this.module = module;
    return this;
  }

  public CityGridInjector build() {
    return new CityGridInjector(module, pageModule, this);
  }
}
