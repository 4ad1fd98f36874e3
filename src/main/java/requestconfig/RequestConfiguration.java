package requestconfig;

/**
 * The per-user configuration that requests are made with; handed to the session and the header adapter.
 */
public interface RequestConfiguration {
}
