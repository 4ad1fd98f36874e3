/*
 * Callback contract: implementations receive each LogEvent passed to onEvent.
 */
package app.logging;

public interface EventListener {
    void onEvent(LogEvent event);
}
