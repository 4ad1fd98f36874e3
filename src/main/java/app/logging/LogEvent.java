package app.logging;

/** An event handed to the {@link EventListener}s. */
public interface LogEvent {}
