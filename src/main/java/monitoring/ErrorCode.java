package monitoring;

/** Marks an enum whose constants are the keys that errors and events are logged under. */
public interface ErrorCode {}
