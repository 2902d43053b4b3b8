package app.di.factory;

// Builds a CityGridInjector from its modules.
public final class CityGridInjector$Builder {
  public ActionDialogFragment module;
  public FragmentScenesPreAppInstallBinding pageModule = new FragmentScenesPreAppInstallBinding();

  public CityGridInjector$Builder module(ActionDialogFragment module) {
    this.module = module;
    return this;
  }

  public CityGridInjector build() {
    return new CityGridInjector(module, pageModule, this);
  }
}
