/*
 * Enumerates eleven map features, each bound at construction to one FeatureDisplayType that
 * callers read back through getDisplayType.
 */
package map.features;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapFeature
{
    /**
     * Seven constants use CALLOUT, two use ICON_PLATFORM (INCIDENT, SPEED_CAMERA) and two use
     * ICON_DRAWABLE (STOP_SIGN, TRAFFIC_LIGHT); any new constant must name one of these.
     */
    ETA_ONLY(FeatureDisplayType.CALLOUT),
    TOLL_ONLY(FeatureDisplayType.CALLOUT),
    TOLL_AND_ETA(FeatureDisplayType.CALLOUT),
    INCIDENT(FeatureDisplayType.ICON_PLATFORM),
    SPEED_CAMERA(FeatureDisplayType.ICON_PLATFORM),
    ECO_FRIENDLY(FeatureDisplayType.CALLOUT),
    TARGET_STREET(FeatureDisplayType.CALLOUT),
    RIDER_PREFERRED_ROUTE(FeatureDisplayType.CALLOUT),
    ETA_WITH_ROUTE_AVOIDANCE(FeatureDisplayType.CALLOUT),
    STOP_SIGN(FeatureDisplayType.ICON_DRAWABLE),
    TRAFFIC_LIGHT(FeatureDisplayType.ICON_DRAWABLE);
    
    private static final EnumEntries lookup;
    private final FeatureDisplayType displayType;
    
    static {
        // Built from values() in the static initializer, so the entries follow declaration order.
        lookup = EnumEntriesKt.enumEntries((Enum[])values());
    }
    
    private MapFeature(final FeatureDisplayType displayType) {
        this.displayType = displayType;
    }
    
    public final FeatureDisplayType getDisplayType() {
        return this.displayType;
    }
}
