/*
 * Feeds two event maps to a RamenEventReporter and checks which ones reach its message queue and
 * how the one that arrives is shaped. The queue and client are reflective proxies made by fake().
 * The queue records the first argument of every enqueue call and returns null for everything,
 * while the client answers every method with "session-1".
 */
package app.ramen2;

import static org.junit.Assert.assertEquals;

import app.httplog.RamenLogger;
import com.google.common.collect.ImmutableMap;
import com.uber.reporter.MessageQueue3;
import com.uber.reporter.model.data.RamenEvent;
import com.zalrilix.network.ramen.RamenClient;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Ramen connection events reach the reporter only up to the configured level. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RamenEventReporterTest {

    @Test
    public void levelOneReportsConnectionsButNotMessages() {
        List<Object> sent = new ArrayList<>();
        MessageQueue3 queue = fake(MessageQueue3.class, (proxy, method, args) -> {
            if (method.getName().equals("enqueue")) {
                sent.add(args[0]);
            }
            return null;
        });
        RamenClient client = fake(RamenClient.class, (proxy, method, args) -> "session-1");
        // With 1 as the final argument, the sse_connect map is enqueued and the message_event map
        // is dropped.
        RamenEventReporter reporter = new RamenEventReporter(client, queue, RamenLogger.NOOP, false, 1);

        // Each ImmutableMap is copied into a HashMap before it is passed to reportEvent.
        reporter.reportEvent(new java.util.HashMap<>(ImmutableMap.of("title", "sse_connect", "attempt", 2)));
        reporter.reportEvent(new java.util.HashMap<>(ImmutableMap.of("title", "message_event")));

        assertEquals(1, sent.size());
        RamenEvent event = (RamenEvent) sent.get(0);
        // The recorded event takes its name from the title in upper case. Its sessionId dimension
        // comes from the client, and the integer attempt entry 2 becomes a metric.
        assertEquals("SSE_CONNECT", event.getName());
        assertEquals("session-1", event.getDimensions().get("sessionId"));
        assertEquals(2, event.getMetrics().get("attempt"));
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
