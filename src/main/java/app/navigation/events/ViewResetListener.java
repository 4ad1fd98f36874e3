/*
 * Single reset callback; its default body does nothing, so overriding is optional.
 */
package app.navigation.events;

public interface ViewResetListener {
    default void onReset() {  }
}
