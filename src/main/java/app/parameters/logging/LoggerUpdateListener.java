package app.parameters.logging;

/** A parameter logger that starts afresh when the cached parameters are thrown away. */
public interface LoggerUpdateListener {
    void onUpdate();
}
