/*
 * Singleton session interactor that keeps the interface's default onStart, which completes
 * immediately with Unit.
 */
package app.session;

/**
 * Effectively no-op {@link app.interaction.SessionInteractor}.
 */
final class DefaultSessionInteractor implements app.interaction.SessionInteractor {
  public static final DefaultSessionInteractor INSTANCE = new DefaultSessionInteractor();
  private DefaultSessionInteractor() { }
}
