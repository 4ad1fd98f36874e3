/*
 * Declares a pair of callbacks, each taking a GsonConstants, for registration and unregistration.
 */
package app.attachment;

public interface ConfigObserver {
    void onRegistered(GsonConstants gsonConstants);

    void onUnregistered(GsonConstants gsonConstants);
}
