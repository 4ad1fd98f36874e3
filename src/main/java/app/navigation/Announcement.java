package app.navigation;

/**
 * An announcement text together with a distance.
 */
public abstract class Announcement {

    /**
     * @return The announcement text.
     */
    public abstract String getText();

    /**
     * @return The distance of the announcement.
     */
    public abstract double getDistance();
}
