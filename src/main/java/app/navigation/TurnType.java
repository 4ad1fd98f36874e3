/*
 * Turn directions: plain turns, exits and U-turns, then the roundabout variants; UNKNOWN comes
 * first, so its ordinal is 0.
 */
package app.navigation;

public enum TurnType {

    UNKNOWN,
    STRAIGHT,
    EXIT_LEFT,
    EXIT_RIGHT,
    UTURN_LEFT,
    UTURN_RIGHT,
    SHARP_LEFT,
    SHARP_RIGHT,
    SLIGHT_LEFT,
    SLIGHT_RIGHT,
    LEFT,
    RIGHT,

    ROUNDABOUT_STRAIGHT,
    ROUNDABOUT_UTURN_LEFT,
    ROUNDABOUT_UTURN_RIGHT,
    ROUNDABOUT_SHARP_LEFT,
    ROUNDABOUT_SHARP_RIGHT,
    ROUNDABOUT_SLIGHT_LEFT,
    ROUNDABOUT_SLIGHT_RIGHT,
    ROUNDABOUT_LEFT,
    ROUNDABOUT_RIGHT;


}
