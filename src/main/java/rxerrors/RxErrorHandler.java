package rxerrors;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Collections;
import java.util.List;

/**
 * The global handler of errors that RxJava could not deliver: errors of the configured classes are
 * dropped, any other goes to the thread's uncaught exception handler.
 */
public final class RxErrorHandler {

  private static final RxErrorHandler INSTANCE = new RxErrorHandler();

  private volatile Config config;

  private RxErrorHandler() {}

  public static RxErrorHandler instance() {
    return INSTANCE;
  }

  /** Sets the configuration and installs this handler as RxJava's error handler. */
  public void setConfig(Config config) {
    this.config = config;
    RxJavaPlugins.setErrorHandler(this::handle);
  }

  void handle(Throwable error) {
    Throwable cause = error instanceof UndeliverableException && error.getCause() != null
        ? error.getCause()
        : error;
    List<Class<?>> ignored = config == null ? Collections.emptyList() : config.ignoredExceptions();
    for (Class<?> type : ignored) {
      if (type.isInstance(cause)) {
        return;
      }
    }
    Thread thread = Thread.currentThread();
    Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
    if (handler != null) {
      handler.uncaughtException(thread, error);
    }
  }

  /** Configuration of the handler. */
  public abstract static class Config {

    /** @return the exception classes whose undeliverable errors are dropped. */
    public abstract List<Class<?>> ignoredExceptions();
  }
}
