/*
 * Callback contract with separate paths for general failures carrying a message and for I/O
 * failures.
 */
package experiment.callbacks;

import java.io.IOException;

public interface ErrorCallback {
    void onError(Throwable throwable, String message);

    void onIoError(IOException exception);

}
