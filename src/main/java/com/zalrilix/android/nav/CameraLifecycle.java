/*
 * Declares a paired start and stop, both taking no arguments and returning nothing.
 */
package com.zalrilix.android.nav;

public interface CameraLifecycle {

    void start();
    void stop();
}
