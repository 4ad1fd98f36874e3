package monitoring;

/**
 * The monitoring configuration of the app client, as the root scope provides it.
 */
public interface ClientConfig {}
