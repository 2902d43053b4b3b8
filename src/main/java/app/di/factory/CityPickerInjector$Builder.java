package app.di.factory;

// Builds a CityPickerInjector from its modules.
public final class CityPickerInjector$Builder {
  public ContextChannelModule module;
  public FragmentScenesPreAppInstallBinding pageModule = new FragmentScenesPreAppInstallBinding();

  public CityPickerInjector$Builder module(ContextChannelModule module) {
    this.module = module;
    return this;
  }

  public CityPickerInjector build() {
    return new CityPickerInjector(module, pageModule, this);
  }
}
