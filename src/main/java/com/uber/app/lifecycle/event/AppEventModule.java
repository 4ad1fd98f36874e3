/*
 * Supplies new AppEventRelay and AppClock instances to the generated provider factories.
 */
package com.uber.app.lifecycle.event;

public abstract class AppEventModule {

  static AppEventRelay provideRelay() {
    return new AppEventRelay();
  }

  static AppClock provideClock() {
    return new AppClock(new app.time.Clock());
  }
}
