package app.visibility;

import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenStackEvent;

import io.reactivex.Completable;

/**
 * Waits to receive a specific screen event so that actions can be done after.
 */
public final class ScreenAwaiter {
  public static Completable awaitEvent(ScreenStack screen, String tag) {
    // Completes on the first matching event and never completes if none arrives; upstream errors
    // pass through.
    return screen.events()
        .filter(event -> matches(tag, event))
        .take(1L)
        .ignoreElements();
  }

  private static boolean matches(String tag, ScreenStackEvent event) {
    return event.isPush() &&
        tag.equals(event.getTag()) &&
        event.getState() == ScreenStackEvent.ENDED;
  }
}
