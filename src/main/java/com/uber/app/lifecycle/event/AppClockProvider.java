/*
 * Singleton Dagger factory whose get and provide each build a new AppClock through
 * AppEventModule.provideClock.
 */
package com.uber.app.lifecycle.event;

public final class AppClockProvider implements dagger.internal.Factory {
  @Override
  public Object get() {
    return provide();
  }

  public AppClock provide() {
    return createClock();
  }

  public static AppClockProvider create() {
    return AppClockProvider.SingletonHolder.INSTANCE;
  }

  public static AppClock createClock() {
    // Dagger's provides precondition throws if the module method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppEventModule.provideClock());
  }

  private static final class SingletonHolder {
    private static final AppClockProvider INSTANCE = new AppClockProvider();
  }
}
