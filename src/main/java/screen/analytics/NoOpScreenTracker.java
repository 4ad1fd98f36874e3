/*
 * Screen tracker that discards every event and passes an empty app name to its base class.
 */
package screen.analytics;

import java.util.Map;

public final class NoOpScreenTracker extends ScreenChangeTracker {

    public NoOpScreenTracker() {
        super("");
    }

    @Override
    public void send(String uuid, String type, Map<String, String> data) {
    }
}
