/*
 * Logging sink taking a level and message, optionally with a throwable.
 */
package app.navigation;

public interface Logger {
  public void log(int level, String message);

  public void log(int level, String message, Throwable error);
}
