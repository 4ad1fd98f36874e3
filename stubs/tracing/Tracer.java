// Stand-in for the tracing library the Ramen consumer flushes before it connects (not in the tree):
// no trace is recorded in this app, so there is nothing to flush.
package tracing;

/** The process-wide tracer. */
public final class Tracer {

  private static final Tracer INSTANCE = new Tracer();

  private Tracer() {}

  public static Tracer getInstance() {
    return INSTANCE;
  }

  /** Sends the recorded traces. */
  public void flush() {}
}
