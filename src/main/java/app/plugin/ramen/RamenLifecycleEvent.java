package app.plugin.ramen;

/**
 * Lifecycle events consumed by {@link RamenConsumer}.
 */
public enum RamenLifecycleEvent {
    /**
     * Only this event, paired with a present host name, makes RamenConsumer connect.
     */
    RAMEN_START,

    RAMEN_STOP,
}
