/*
 * Translates navigation enums into analytics enums one constant at a time: camera mode to
 * navigation mode, lifecycle state to the analytics lifecycle state, and directions-list hide
 * trigger to close reason. The first two fall back to a default for unmatched constants, while the
 * close-reason mapper throws instead.
 */
package app.dorsator;

import com.uber.platform.analytics.libraries.common.navigation.AppLifecycleState;
import com.uber.platform.analytics.libraries.common.navigation.NavigationDirectionsListCloseReason;
import com.uber.platform.analytics.libraries.common.navigation.NavigationMode;
import com.zalrilix.navigation.CameraMode;
import com.zalrilix.navigation.DirectionsListHideTrigger;

/**
 * Maps navigation enums to their analytics counterparts.
 */
public class NavEnumMapper {
    public static NavigationMode toNavigationMode(CameraMode cameraMode) {
        switch (cameraMode) {
            case OVERVIEW:
                return NavigationMode.OVERVIEW;
            case FOLLOWING:
                return NavigationMode.FOLLOWING;
            // Any camera mode other than the two matched is reported as OVERVIEW.
            default:
                return NavigationMode.OVERVIEW;
        }
    }

    /**
     * Parameter and result are the same analytics enum type, so FOREGROUND and BACKGROUND map to
     * themselves and any other constant becomes FOREGROUND.
     */
    public static AppLifecycleState toAppLifecycleState(com.uber.platform.analytics.libraries.common.navigation.AppLifecycleState appLifecycleState) {
        switch (appLifecycleState) {
            case FOREGROUND: {
                return AppLifecycleState.FOREGROUND;
            }
            case BACKGROUND: {
                return AppLifecycleState.BACKGROUND;
            }
            default: {
                return AppLifecycleState.FOREGROUND;
            }
        }
    }

    /**
     * A null trigger throws NullPointerException from the switch, as a null argument does in the
     * other two mappers.
     */
    public static NavigationDirectionsListCloseReason toCloseReason(
            DirectionsListHideTrigger closeReason) {
        switch (closeReason) {
            case BACKGROUND_TAP:
                return NavigationDirectionsListCloseReason.BACKGROUND_TAP;
            case BUTTON_TAP:
                return NavigationDirectionsListCloseReason.BUTTON_TAP;
            case TITLE_BAR_TAP:
                return NavigationDirectionsListCloseReason.TITLE_BAR_TAP;
            case SWIPE:
                return NavigationDirectionsListCloseReason.SWIPE;
            // Unmatched triggers fail with the constant's name in the message rather than being
            // reported under a wrong reason.
            default:
                throw new IllegalArgumentException("Invalid closeReason: " + closeReason.name());
        }
    }
}
