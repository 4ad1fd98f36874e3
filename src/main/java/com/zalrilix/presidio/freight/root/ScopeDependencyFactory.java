/*
 * Turns the RootTimeoutTrigger from the provider into the RootDrawingNotifier that RootInteractor
 * calls after the first draw. The work is done by RootBuilder.RootModule.provideDrawingNotifier,
 * and a null result throws.
 */
package com.zalrilix.presidio.freight.root;

public final class ScopeDependencyFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<RootTimeoutTrigger> dependencyProvider;

  public ScopeDependencyFactory(javax.inject.Provider<RootTimeoutTrigger> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {  return createDependency();  }
  
  /**
   * Each call reads the trigger from the provider again before building the notifier.
   */
  public RootDrawingNotifier createDependency() {  return provideDependency(dependencyProvider.get());  }
  
  public static ScopeDependencyFactory create(javax.inject.Provider<RootTimeoutTrigger> dependencyProvider) {  return new ScopeDependencyFactory(dependencyProvider);  }
  
  public static RootDrawingNotifier provideDependency(RootTimeoutTrigger trigger) {
  return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideDrawingNotifier(trigger));  }

}
