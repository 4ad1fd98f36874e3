/*
 * Singleton Dagger factory; each get or provide creates a new AppEventRelay from
 * AppEventModule.provideRelay, checked non-null by the provides precondition.
 */
package com.uber.app.lifecycle.event;

public final class AppEventRelayProvider implements dagger.internal.Factory {
  @Override
  public Object get() {
    return provide();
  }

  public AppEventRelay provide() {
    return createRelay();
  }

  public static AppEventRelayProvider create() {
    return AppEventRelayProvider.SingletonHolder.INSTANCE;
  }

  public static AppEventRelay createRelay() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppEventModule.provideRelay());
  }

  private static final class SingletonHolder {
    private static final AppEventRelayProvider INSTANCE = new AppEventRelayProvider();
  }
}
