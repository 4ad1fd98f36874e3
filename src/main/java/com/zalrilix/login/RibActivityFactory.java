/*
 * Dagger factory that delegates to WebLoginModule.provideRibActivity. Each get() yields a new
 * EmptyPresenter, and DaggerWebLoginComponent wraps the factory in DoubleCheck so that one
 * instance serves a whole component.
 */
package com.zalrilix.login;

public final class RibActivityFactory implements dagger.internal.Factory<com.uber.rib.core.EmptyPresenter> {
  private final WebLoginBuilder.WebLoginModule module;

  public RibActivityFactory(WebLoginBuilder.WebLoginModule module) {
    this.module = module;
  }

  @Override
  public com.uber.rib.core.EmptyPresenter get() {
    return provideRibActivity(module);
  }

  public static RibActivityFactory create(WebLoginBuilder.WebLoginModule module) {
    return new RibActivityFactory(module);
  }

  /** Proxies {@link WebLoginBuilder.WebLoginModule#provideRibActivity()}. */
  public static com.uber.rib.core.EmptyPresenter provideRibActivity(WebLoginBuilder.WebLoginModule instance) {
    // Throws NullPointerException if the module method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRibActivity());
  }
}
