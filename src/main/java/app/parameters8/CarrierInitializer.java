/*
 * Single-method contract through which CarrierProvider is told to start loading carrier data.
 */
package app.parameters8;

import android.app.Application;

public interface CarrierInitializer {
    void initialize(Application application);
}
