/*
 * Filters and forwards connection-event maps from the Ramen client as RamenEvent records.
 * reportEvent maps the map's "title" to an event type, checks the type against minimumLevel,
 * copies string entries as dimensions and numeric entries as metrics, then enqueues the record.
 * Connect and disconnect events are also written to RamenLogger with a short readable summary. The
 * extendedMode flag only selects the protocol version the client reports.
 */
package app.ramen2;

import android.text.TextUtils;

import app.grpc.tracing.RamenErrorCode;

import app.httplog.RamenLogger;

import logging.Logger;

import com.uber.reporter.MessageQueue3;
import com.uber.reporter.model.data.RamenEvent;
import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.GenericAppPermissionInteractor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.common.collect.ImmutableMap;

public class RamenEventReporter extends GenericAppPermissionInteractor {

    private final RamenClient sessionIdProvider;
    private final MessageQueue3 reporter;
    private final RamenLogger eventLogger;
    private final boolean extendedMode;
    private final int minimumLevel;

    public RamenEventReporter(RamenClient sessionIdProvider, MessageQueue3 reporter, RamenLogger eventLogger,
                              boolean extendedMode, int minimumLevel) {
        this.sessionIdProvider = sessionIdProvider;
        this.reporter = reporter;
        this.eventLogger = eventLogger;
        this.extendedMode = extendedMode;
        this.minimumLevel = minimumLevel;
    }

    /**
     * "message_delivered" maps to MESSAGE_POSTED. Any title not in this map is treated as
     * RAMEN_STATUS by getEventType.
     */
    private final ImmutableMap<String, RamenEventType> eventTypesByName =
            new ImmutableMap.Builder<String, RamenEventType>()
                    .put("ramen_status", RamenEventType.RAMEN_STATUS)
                    .put("sse_connect", RamenEventType.SSE_CONNECT)
                    .put("sse_disconnect", RamenEventType.SSE_DISCONNECT)
                    .put("sse_close", RamenEventType.SSE_CLOSE)
                    .put("message_event", RamenEventType.MESSAGE_EVENT)
                    .put("message_error", RamenEventType.MESSAGE_ERROR)
                    .put("message_delivered", RamenEventType.MESSAGE_POSTED)
                    .put("sse_connect_initiated", RamenEventType.SSE_CONNECT_INITIATED)
                    .build();


    @Override
    public void onSessionUpdate(String sessionToken) {
        // No-op
    }

    /**
     * An unknown title such as "foo" becomes RAMEN_STATUS, which shouldReport always rejects, so
     * unknown events are dropped.
     */
    private RamenEventType getEventType(String eventName) {
        RamenEventType typeEnum = eventTypesByName.get(eventName);
        if (typeEnum == null) {
            typeEnum = RamenEventType.RAMEN_STATUS;
        }
        return typeEnum;
    }

    @Override
    public void reportEvent(Map<String, Object> data) {
        String eventTitle = (String) data.get("title");

        // A missing, null or empty title ends processing before any lookup. A title that is not a
        // String fails the cast and throws.
        if (TextUtils.isEmpty(eventTitle)) {
            return;
        }
        RamenEventType eventName = getEventType(eventTitle);
        if (shouldReport(eventName)) {
            // sessionId and user-agent are added first. A map key with the same name is added
            // again later by the loop.
            final RamenEvent.Builder builder = RamenEvent.builder(eventName)
                    .addDimension("sessionId", sessionIdProvider.getSessionId())
                    .addDimension("user-agent", getUserAgent());

            // Every entry is copied, including "title" itself. Values that are neither String nor
            // Number, such as Boolean or null, are skipped.
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    builder.addDimension(key, (String) value);
                } else if (value instanceof Number) {
                    try {
                        builder.addMetric(key, (Number) value);
                    } catch (NumberFormatException e) {
                        Logger.monitoring(RamenErrorCode.RAMEN_MONITORING_DATA_ERROR).error(e, " Ramen Monitoring Data ");
                    }
                }
            }
            // The summary log entry is written before the record is enqueued, and only for connect
            // and disconnect events.
            if (eventName == RamenEventType.SSE_CONNECT || eventName == RamenEventType.SSE_DISCONNECT) {
                reportConnectionDetails(eventName, data);
            }
            reporter.enqueue(builder.build());
        }
    }

    /**
     * Levels are cumulative. For example, minimumLevel 2 reports connect, disconnect, message
     * events and posted messages, but not SSE_CONNECT_INITIATED, which needs 3. A level of 0 or
     * below reports nothing.
     */
    private boolean shouldReport(RamenEventType eventName) {
        switch (eventName) {
            case SSE_CONNECT:
            case SSE_DISCONNECT:
                return minimumLevel >= 1;

            case MESSAGE_EVENT:
            case MESSAGE_POSTED:
                return minimumLevel >= 2;

            case SSE_CONNECT_INITIATED:
                return minimumLevel >= 3;

            // These three types are never reported at any level.
            case RAMEN_STATUS:
            case SSE_CLOSE:
            case MESSAGE_ERROR:
                return false;

            default:
                return false;
        }
    }


    private void reportConnectionDetails(RamenEventType eventName, Map<String, Object> data) {
        if (eventName == RamenEventType.SSE_CONNECT) {
            eventLogger.log(sessionIdProvider.getSessionId(), null, "", 0, "Ramen Connected", RamenLogger.RamenLogType.CONTROL, eventName.name());
        } else {
            String disconnectReason = (String) data.get("disconnectReason");
            // Stays 0 when the key is absent or its value is null, because unboxing null throws
            // the caught NullPointerException.
            long sessionDuration = 0;
            try {
                if (data.containsKey("sessionDurationMs")) {
                    sessionDuration = (long) data.get("sessionDurationMs");
                }
            } catch (NullPointerException e) {
                //Handle NULL CASes
            } catch (NumberFormatException e1) {
                //Handled Number Format
            }

            // The duration is cut down to whole seconds. For example, 90500 ms reads "duration :
            // 90 sec". A missing reason prints as "null".
            eventLogger.log(sessionIdProvider.getSessionId(), null, "", 0,
                    "reason : " + disconnectReason + "\nduration : " +
                            TimeUnit.MILLISECONDS.toSeconds(sessionDuration) + " sec", RamenLogger.RamenLogType.CONTROL,
                    eventName.name());
        }
    }

    @Override
    public int getProtocolVersion() {
        // Returns 4 in extended mode and 3 otherwise.
        return extendedMode ? 4 : 3;
    }

    /**
     * These constants are the typed names passed to RamenEvent.builder. Titles reach them only
     * through eventTypesByName.
     */
    enum RamenEventType implements RamenEvent.EventName {
        RAMEN_STATUS,
        SSE_CONNECT_INITIATED,
        SSE_CONNECT,
        SSE_DISCONNECT,
        SSE_CLOSE,
        MESSAGE_EVENT,
        MESSAGE_POSTED,
        MESSAGE_ERROR
    }
}
