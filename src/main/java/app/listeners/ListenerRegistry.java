/*
 * Registers and unregisters OutOfAppNavOverride listeners through paired add and remove calls.
 */
package app.listeners;

public interface ListenerRegistry {
    void addListener(OutOfAppNavOverride outOfAppNavOverride);
    void removeListener(OutOfAppNavOverride outOfAppNavOverride);
}
