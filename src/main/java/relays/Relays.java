package relays;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.Relay;

/** Helpers for relays that hold an optional value. */
public final class Relays {

  private Relays() {}

  /** Lets go of the value the relay holds by emitting absent. */
  public static <T> void release(Relay<Optional<T>> relay) {
    relay.accept(Optional.absent());
  }
}
