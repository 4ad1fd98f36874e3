package navigation.reroute;

import bnd.a_2;
import bnd.b_2;

import navigation.keys.NavigationKey;

/**
 * Declaration order fixes values() and ordinals; add new constants at the end.
 */
public enum AlertKind implements NavigationKey {
    NAVIGATION_ALERT_CARD,
    SUGGESTED_ROUTE_ERROR;

    private static final a_2 ENTRIES = b_2.a((Enum[]) values());
}
