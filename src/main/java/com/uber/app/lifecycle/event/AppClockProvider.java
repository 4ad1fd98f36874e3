package com.uber.app.lifecycle.event;

public final class AppClockProvider implements bmh.d_2 {
  @Override
  public Object get() {
    return provide();
  }

  /**
   * The provider is a singleton, yet provide() runs createClock on every call.
   */
  public AppClock provide() {
    return createClock();
  }

  public static AppClockProvider create() {
    return AppClockProvider.SingletonHolder.INSTANCE;
  }

  public static AppClock createClock() {
    return bmh.f_2.b(AppEventModule.provideClock());
  }

  private static final class SingletonHolder {
    private static final AppClockProvider INSTANCE = new AppClockProvider();
  }
}
