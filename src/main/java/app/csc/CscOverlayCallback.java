/*
 * Callbacks to enable, disable, toggle or reset an overlay.
 */
package app.csc;

public interface CscOverlayCallback {
    void enable();

    void disable();

    void toggle();

    void reset();
}
