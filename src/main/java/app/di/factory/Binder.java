package app.di.factory;

// Builds a ComponentInjector from its modules.
public final class Binder {
  public ContextChannelModule module;
  public FragmentScenesBinding pageModule = new FragmentScenesBinding();

  public Binder module(ContextChannelModule module) {
    this.module = module;
    return this;
  }

  public ComponentInjector build() {
    return new ComponentInjector(module, pageModule, this);
  }
}
