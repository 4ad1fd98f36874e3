/*
 * Returns a new LogOutCleanupFeatureImpl on each call, and no instance is shared.
 */
package com.zalrilix.presidio.freight.location;

public class LogOutCleanupFeatureFactory {
    public static LogOutCleanupFeature create() {
        return new LogOutCleanupFeatureImpl();
    }
}
