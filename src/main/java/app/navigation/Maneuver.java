/*
 * Read-only view of a maneuver: six private fields exposed through getters. getIndex is
 * package-private, so only app.navigation classes can read the index.
 */
package app.navigation;

public final class Maneuver {

    public boolean isSilent() {
        return silent;
    }

    public PositionFix getEdge() {
        return edge;
    }

    public boolean isDestination() {
        return destination;
    }

    int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public String getDisplayName() {
        return displayName;
    }

    private PositionFix edge;
    private int index;
    private boolean silent;
    private String label;
    private boolean destination;
    private String displayName;
}
