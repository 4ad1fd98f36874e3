/*
 * Abstract reroute configuration whose subclasses supply only a retry count.
 */
package com.zalrilix.android.nav;

public abstract class RerouteConfig {
    public abstract int getRetryCount();
}
