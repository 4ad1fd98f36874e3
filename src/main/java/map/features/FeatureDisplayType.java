/*
 * Lists the three ways a map feature can be shown; each MapFeature constant picks one.
 */
package map.features;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureDisplayType
{
    CALLOUT,
    ICON_PLATFORM,
    ICON_DRAWABLE;
    
    private static final EnumEntries lookup;
    
    static {
        lookup = EnumEntriesKt.enumEntries((Enum[])values());
    }
    
}
