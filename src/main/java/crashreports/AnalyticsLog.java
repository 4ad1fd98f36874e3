package crashreports;

/**
 * An analytics event an {@link AnalyticsSource} kept, with when it was tracked.
 */
public final class AnalyticsLog {

    private final long timeMillis;
    private final String event;

    public AnalyticsLog(long timeMillis, String event) {
        this.timeMillis = timeMillis;
        this.event = event;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getEvent() {
        return event;
    }
}
