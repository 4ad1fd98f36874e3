package app.httplog;

/**
 * Provides an interface for Ramen logging.
 */
public interface RamenLogger {

  // The constant names are logged through name().
  enum RamenLogType {
    CONTROL,
    APPLICATION,
    GRPC_APPLICATION
  }

  /**
   * exchangeType must not be null for RamenLogCollector, which calls name() on it. NOOP discards
   * every call.
   */
  void log(String presidioSessionId, String channel, String eventName, int status, String origin, RamenLogType exchangeType, String traceId);


  /**
   * Default implementation that does nothing.
   */
  RamenLogger NOOP = new RamenLogger() {
    @Override
    public void log(String presidioSessionId, String channel, String eventName, int status, String origin, RamenLogType exchangeType, String traceId) {
      // No-op
    }
  };
}
