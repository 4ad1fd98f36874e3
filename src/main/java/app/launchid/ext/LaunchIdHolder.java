/*
 * Gives access to the LaunchIdStore through a single getter.
 */
package app.launchid.ext;

import app.launchid2.LaunchIdStore;

public interface LaunchIdHolder {
    LaunchIdStore getStore();
}
