package tracelog;

/** The kind of work a trace times. */
public enum TraceCategory {
    NETWORK,
}
