package tracelog;

import logging.Logger;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Records timed traces (network calls and tasks, gRPC streams). A trace is started under a
 * category and a report type and gets a random id; dimensions (text) and metrics (numbers) are
 * added under that id; once ended it waits, with its duration, until {@link #flush()} hands it on
 * to the log under its report type.
 */
public class EventLogger {

    private static final EventLogger INSTANCE = new EventLogger();

    private final Map<String, Trace> openTraces = new ConcurrentHashMap<>();
    private final Queue<Trace> endedTraces = new ConcurrentLinkedQueue<>();

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public String startTrace(TraceCategory category, TraceType type) {
        String traceId = UUID.randomUUID().toString();
        openTraces.put(traceId, new Trace(traceId, category, type, System.currentTimeMillis()));
        return traceId;
    }

    public void addDimension(TraceType type, String traceId, String key, String value) {
        put(type, traceId, key, value);
    }

    public void addMetric(TraceType type, String traceId, String key, Number value) {
        put(type, traceId, key, value);
    }

    public void addAttribute(TraceType type, String traceId, String key, String value) {
        addDimension(type, traceId, key, value);
    }

    public void addAttribute(TraceType type, String traceId, String key, Number value) {
        addMetric(type, traceId, key, value);
    }

    /** Ends the trace: it is handed on at the next flush. */
    public void endTrace(TraceType type, String traceId) {
        Trace trace = openTraces.remove(traceId);
        if (trace != null && trace.type == type) {
            trace.endTimeMs = System.currentTimeMillis();
            endedTraces.add(trace);
        }
    }

    /** Drops a trace that is still open; an ended trace is not affected. */
    public void closeTrace(TraceType type, String traceId) {
        Trace trace = openTraces.get(traceId);
        if (trace != null && trace.type == type) {
            openTraces.remove(traceId);
        }
    }

    /** Hands every ended trace on to the log, keyed by its report type. */
    public void flush() {
        Trace trace;
        while ((trace = endedTraces.poll()) != null) {
            Map<String, Object> data = new LinkedHashMap<>(trace.values);
            data.put("trace_id", trace.traceId);
            data.put("category", trace.category.name());
            data.put("duration_ms", trace.endTimeMs - trace.startTimeMs);
            Logger.with(trace.type.name()).info(Collections.unmodifiableMap(data), "trace %s", trace.traceId);
        }
    }

    private void put(TraceType type, String traceId, String key, Object value) {
        Trace trace = traceId == null ? null : openTraces.get(traceId);
        if (trace != null && trace.type == type && key != null && value != null) {
            trace.values.put(key, value);
        }
    }

    private static final class Trace {
        final String traceId;
        final TraceCategory category;
        final TraceType type;
        final long startTimeMs;
        long endTimeMs;
        final Map<String, Object> values = new ConcurrentHashMap<>();

        Trace(String traceId, TraceCategory category, TraceType type, long startTimeMs) {
            this.traceId = traceId;
            this.category = category;
            this.type = type;
            this.startTimeMs = startTimeMs;
        }
    }
}
