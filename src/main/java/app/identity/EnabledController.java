/*
 * Adds a setter for the enabled flag to the observable enabled source.
 */
package app.identity;

public interface EnabledController extends EnabledSource {
    void setEnabled(boolean enabled);
}
