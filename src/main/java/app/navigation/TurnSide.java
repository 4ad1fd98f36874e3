package app.navigation;

/**
 * Turn side
 */
public enum TurnSide {
    RIGHT,

    LEFT,

    /**
     * Used when the side is neither right nor left.
     */
    UNKNOWN
}
