package metrics;

/**
 * One running duration measurement: its metric name, kind and start time.
 */
public final class DisplayMessagingListener {
  public final String name;
  public final String type;
  public final long startNanos;

  public DisplayMessagingListener(String name, String type, long startNanos) {
    this.name = name;
    this.type = type;
    this.startNanos = startNanos;
  }
}
