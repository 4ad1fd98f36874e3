package tracelog;

/** The report a trace belongs to; each report's traces are kept and handed on under its name. */
public interface TraceType {

    String name();
}
