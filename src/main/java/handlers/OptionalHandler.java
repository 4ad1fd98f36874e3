package handlers;

/**
 * Handles the optional result a logged-out step hands back; the logged-out module's handler
 * answers null for every result.
 */
public interface OptionalHandler {
    Object handle(Object result);
}
