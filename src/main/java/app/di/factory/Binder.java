package app.di.factory;

// Builds a ComponentInjector from its modules.
public final class Binder {
  public ConfirmDialogFragment module;
  public FragmentScenesBinding pageModule = new FragmentScenesBinding();

  public Binder module(ConfirmDialogFragment module) {
    this.module = module;
    return this;
  }

  public ComponentInjector build() {
    return new ComponentInjector(module, pageModule, this);
  }
}
