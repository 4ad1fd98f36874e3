package events;

/**
 * Marks one camera update asked of the map, at the time it was asked.
 */
public final class CameraUpdateEvent {
    private final long timeMillis;

    private CameraUpdateEvent(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public static CameraUpdateEvent create() {
        return new CameraUpdateEvent(System.currentTimeMillis());
    }

    public long getTimeMillis() {
        return timeMillis;
    }
}
