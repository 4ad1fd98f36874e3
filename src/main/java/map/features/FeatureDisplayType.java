package map.features;

import bnd.a_2;
import bnd.b_2;

public enum FeatureDisplayType
{
    CALLOUT,
    ICON_PLATFORM,
    ICON_DRAWABLE;
    
    /**
     * Built once during class initialization from all constants in declaration order.
     */
    private static final a_2 lookup;
    
    static {
        lookup = b_2.a((Enum[])values());
    }
    
}
