/*
 * Supplies a SessionStream from HealthlineModule.Companion.emptySessionSourceProvider and throws a
 * NullPointerException if that returns null. Each get() asks the module again.
 */
package app.healthline.factory;

import com.zalrilix.presidio.session.core.SessionStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProvider implements Factory<SessionStream> {
  @Override
  public SessionStream get() {
    return provideSession();
  }

  public static SessionProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionStream provideSession() {
    return Preconditions.checkNotNullFromProvides(HealthlineModule.Companion.emptySessionSourceProvider());
  }

  /**
   * The holder class is initialized on first use, so create() builds the single stateless instance
   * lazily and shares it.
   */
  private static final class InstanceHolder {
    private static final SessionProvider INSTANCE = new SessionProvider();
  }
}
