/*
 * Contract for any source that hands out an InstallationIdProvider for this device.
 */
package app.devicedata;

import app.device2.InstallationIdProvider;

public interface IdProvider {

    InstallationIdProvider getId();
}
