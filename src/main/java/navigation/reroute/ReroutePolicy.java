/*
 * Three rerouting policies, each with a fixed string key and a mapping onto each of two reroute
 * type enums, RerouteType and RerouteType2. Each conversion is a switch on the constant. The
 * default branch throws NoWhenBranchMatchedException, the Kotlin runtime error for a when with no
 * matching branch.
 */
package navigation.reroute;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.xplorer.model.RerouteType;
import com.zalrilix.android.nav.RerouteType2;

public enum ReroutePolicy {
    INCIDENT_BASED_REROUTING("db390ab3-4658"),
    TRAFFIC_BASED_REROUTING("0bc14351-00d0"),
    CLOSURE_BASED_REROUTING("3ab4aa8a-4f60");

    /**
     * Kotlin enum entries list built from values().
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * An opaque string fixed per constant and returned unchanged by getKey.
     */
    private final String key;

    private ReroutePolicy(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Maps each policy to the RerouteType constant of the same kind, for example
     * TRAFFIC_BASED_REROUTING to TRAFFIC_BASED.
     */
    public final RerouteType toRerouteType() {
        switch (this) {
            case INCIDENT_BASED_REROUTING:
                return RerouteType.INCIDENT_BASED;
            case TRAFFIC_BASED_REROUTING:
                return RerouteType.TRAFFIC_BASED;
            case CLOSURE_BASED_REROUTING:
                return RerouteType.CLOSURE_BASED;
            // Reached only by a constant that has no case above, and then it throws at runtime.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps each policy to the RerouteType2 constant with the same name.
     */
    public final RerouteType2 toNavRerouteType() {
        switch (this) {
            case INCIDENT_BASED_REROUTING:
                return RerouteType2.INCIDENT_BASED_REROUTING;
            case TRAFFIC_BASED_REROUTING:
                return RerouteType2.TRAFFIC_BASED_REROUTING;
            case CLOSURE_BASED_REROUTING:
                return RerouteType2.CLOSURE_BASED_REROUTING;
            // As in toRerouteType, a constant added without a case here throws at runtime.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
