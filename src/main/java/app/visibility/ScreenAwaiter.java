package app.visibility;

import com.uber.rib.core.screenstack.f_2;
import com.uber.rib.core.screenstack.k_2;

import io.reactivex.Completable;

/**
 * Waits to receive a specific screen event so that actions can be done after.
 */
public final class ScreenAwaiter {
  public static Completable awaitEvent(f_2 screen, String tag) {
    // Completes on the first matching event and never completes if none arrives; upstream errors
    // pass through.
    return screen.e()
        .filter(event -> matches(tag, event))
        .take(1L)
        .ignoreElements();
  }

  private static boolean matches(String tag, k_2 event) {
    return event.c() &&
        event.a().equals(tag) &&
        event.b() == 1;
  }
}
