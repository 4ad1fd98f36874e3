/*
 * Four action callbacks, primary through quaternary, none taking arguments.
 */
package app.navigation.events;

public interface ScreenCallbacks {
    void onPrimaryAction();
    void onSecondaryAction();
    void onTertiaryAction();
    void onQuaternaryAction();
}
