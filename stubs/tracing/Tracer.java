// Stand-in for the tracing library the Ramen consumer flushes before it connects and the push
// receiver times its steps with (not in the tree): no trace is recorded in this app.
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

  /** The named trace, which records nothing here. */
  public Trace trace(String name) {
    return new Trace();
  }

  /** One named span: started and stopped by its caller. */
  public static final class Trace {
    public void start() {}

    public void stop() {}
  }
}
