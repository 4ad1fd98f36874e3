/*
 * Sends each message to every Logger in the shared listeners list, at level 2 for info and level 1
 * for error and fail. With no listeners registered, every call does nothing.
 */
package app.logging4;

import app.navigation.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Dispatches log messages, optionally formatted with String.format(...), to the registered loggers.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class Log2 {

  static final List<Logger> listeners = new ArrayList<Logger>();

  public static void info(String message, Object... args) {
    for (Logger listener : listeners) {
      dispatch(2, listener, null, message, args);
    }
  }

  public static void fail(String message, Object... args) {
    if (args.length > 0) {
      message = String.format(Locale.US, message, args);
    }
    // The message is already formatted here, so error gets no args and dispatch passes the text
    // through without formatting it a second time.
    error(new IllegalStateException(message), message);
  }

  public static void error(Throwable e, String message, Object... args) {
    for (Logger listener : listeners) {
      dispatch(1, listener, e, message, args);
    }
  }

  private static void dispatch(int level, Logger listener, Throwable e, String format, Object... args) {
    String message = format;
    // Formatting runs only when args were given, so a message containing % with no args is passed
    // through literally.
    if (args.length > 0) {
      message = String.format(Locale.US, format, args);
    }
    if (e != null) {
      listener.log(level, message, e);
    } else {
      listener.log(level, message);
    }
  }
}
