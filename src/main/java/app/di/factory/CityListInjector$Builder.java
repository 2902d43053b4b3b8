package app.di.factory;

// Builds a CityListInjector from its modules.
public final class CityListInjector$Builder {
  public FragmentChannelModule module;
  public FragmentScenesBinding pageModule = new FragmentScenesBinding();

  public CityListInjector$Builder module(FragmentChannelModule module) {
    this.module = module;
    return this;
  }

  public CityListInjector build() {
    return new CityListInjector(module, pageModule, this);
  }
}
