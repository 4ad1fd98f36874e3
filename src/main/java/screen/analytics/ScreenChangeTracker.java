/*
 * Builds a screen-change analytics payload and hands it to send, which subclasses define. The
 * payload carries the app name, a running screen count, the from and to names, the stack name and
 * whether the change was a push or a pop.
 */
package screen.analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ScreenChangeTracker {
    /**
     * Because the counter is static, it is shared by every tracker instance in the process and
     * grows with each tracked change.
     */
    private static final AtomicInteger screenCounter = new AtomicInteger();
    private final String appName;

    public ScreenChangeTracker(String appName) {
        this.appName = appName;
    }

    public abstract void send(String uuid, String type, Map<String, String> data);

    public final void trackScreenChange(String stackName, String fromRibName, String toRibName, boolean pushAction) {
        Map<String, String> extraData = new HashMap<>();
        extraData.put("app", appName);
        // The counter increments before it is read, so the first tracked change reports 1.
        extraData.put("total_screens", String.valueOf(screenCounter.incrementAndGet()));
        // Null names are recorded as "none" so the map never holds null values for these keys.
        extraData.put("from", fromRibName != null ? fromRibName : "none");
        extraData.put("to", toRibName != null ? toRibName : "none");
        extraData.put("screen_stack_name", stackName);
        if (pushAction) {
            extraData.put("operation", "push");
        } else {
            extraData.put("operation", "pop");
        }

        send("2183af00-ad91", "screen_change", extraData);
    }
}
