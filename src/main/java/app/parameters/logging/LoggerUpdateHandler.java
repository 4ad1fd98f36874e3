package app.parameters.logging;

/**
 * Told when the cached parameters were thrown away, so the parameter loggers start afresh.
 */
public interface LoggerUpdateHandler {

    void onUpdate();
}
