/*
 * Abstract navigation state giving a reroute type plus reroute config, traffic info and incident
 * info, the last three nullable.
 */
package com.zalrilix.android.nav;

import androidx.annotation.Nullable;

public abstract class NavigationState {
    // Abstract Methods ==================================================================

    public abstract RerouteType2 getRerouteType();

    @Nullable
    public abstract RerouteConfig getRerouteConfig();

    @Nullable
    public abstract NavigationIncidentRerouteMetadata getTrafficInfo();

    @Nullable
    public abstract MessageQueue2 getIncidentInfo();
}
