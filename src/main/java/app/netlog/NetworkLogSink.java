package app.netlog;

/**
 * Receives recorded exchanges; the interceptor checks isEnabled before building an entry.
 */
public interface NetworkLogSink {

  /***
   * Add a new entry to the network log.
   */
  void add(NetworkLogEntry entry);

  /***
   * Check if intercepting is enabled
   */
  boolean isEnabled();
}
