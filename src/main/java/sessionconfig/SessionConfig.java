package sessionconfig;

/**
 * Configuration of the user session, handed down by the application component.
 */
public interface SessionConfig {
}
