/*
 * Keeps a three-state machine that decides when requests should be offloaded to a zone-specific
 * host. Each onResponse call first updates zone matching, which picks a host once the same zone
 * key is seen in enough consecutive qualifying hostnames. It then updates a sliding latency
 * window, and then checks for state changes. ZONE_MONITORING moves to OFFLOAD once a host is
 * chosen and a full window's harmonic-mean latency is below perfThreshold. While in OFFLOAD,
 * canary errors or slow canary latency move it to TIMEOUT with exponential backoff, and the next
 * response after the timeout resets it to monitoring. A REDIRECT route event also resets it.
 */
package app.failover;

import time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DcOffloadHandlerV0 implements DcOffloadHandler {

    // Dependencies
    private final Clock clock;
    /**
     * Metrics sink for every report this handler makes; dcKey is passed as the first argument of
     * each call.
     */
    private final FailoverMetrics listener;
    private final String dcKey;

    // Configurable thresholds
    private final long streakThreshold;
    private final long baseTimeoutMs;
    private final long maxMultiplier;
    private final long timeoutWindowMs;
    private final long errorRateLimit;
    /**
     * Zone key to offload host URL. Only entries whose URL passes HostnameValidator are kept, and
     * the keys are searched for as substrings of hostname parts.
     */
    private final Map<String, String> zoneRoutes;
    private final int windowSize;
    /**
     * Average latency must be strictly below this value, both to enter OFFLOAD and to stay there.
     */
    private final long perfThreshold;

    // State machine
    private volatile OffloadState state = OffloadState.ZONE_MONITORING;

    // Zone matching state
    private String lastMatch = null;
    /**
     * Zone key whose host is currently offloadHost; a switch happens only when a different key
     * reaches the streak threshold.
     */
    private String confirmedMatch = null;
    /**
     * Chosen while still monitoring, but getOffloadHost exposes it only in OFFLOAD.
     */
    private volatile String offloadHost = null;
    /**
     * Number of consecutive qualifying responses whose zone key equals lastMatch. Unmatched
     * hostnames leave it unchanged.
     */
    private int matchStreak = 0;

    // Timeout tracking
    private long timeoutMs;
    /**
     * -1 until the first timeout. reset does not clear it, so the backoff check in enterTimeout
     * still sees the previous timeout after returning to monitoring.
     */
    private long timeoutStart = -1;
    private int timeoutMultiplier = 1;

    // Offload tracking
    private long offloadStartTime = -1;
    /**
     * Consecutive canary errors while in OFFLOAD. It is zeroed on entry to OFFLOAD and on any
     * canary success.
     */
    private long errorCount;
    private Set<String> failurePatterns;

    // Hostname diagnostics
    private Set<String> unmatchedHosts = new HashSet<>();
    /**
     * Start of the current 30-second period for reporting unmatched hostnames.
     */
    private long lastReportTime;

    // Latency tracking
    private List<Long> latencyWindow;
    /**
     * Most recent qualifying harmonic-mean latency, or -1 when there is none. A value other than
     * -1 is one of the two conditions for entering OFFLOAD.
     */
    private long pendingLatency = -1;

    public DcOffloadHandlerV0(
            RoutingConfig config,
            Clock clock,
            FailoverMetrics metricsListener,
            String dcKey
    ) {
        this.clock = clock;
        this.listener = metricsListener;
        this.dcKey = dcKey;

        // Load configurable thresholds
        this.streakThreshold = config.getConsecutiveThreshold();
        this.baseTimeoutMs = config.getBaseTimeoutMs();
        this.maxMultiplier = config.getMaxBackoffMultiplier();
        // Window in which a repeated timeout doubles its multiplier. For example, a 5000 ms base
        // times 4 gives 20000 ms.
        this.timeoutWindowMs = baseTimeoutMs * maxMultiplier;
        this.errorRateLimit = config.getErrorRateLimit();
        // A null route map from the config throws NullPointerException here, inside the
        // constructor.
        this.zoneRoutes = filterValidHeaders(config.getZoneRoutes());
        this.failurePatterns = config.getFailurePatterns();
        this.lastReportTime = clock.now();
        this.windowSize = config.getWindowSize();
        this.perfThreshold = config.getPerfThreshold();
        this.latencyWindow = new ArrayList<>();
    }

    @Override
    public String getOffloadHost() {
        // Returns null in ZONE_MONITORING and TIMEOUT even when a host has already been chosen.
        return (state == OffloadState.OFFLOAD && offloadHost != null) ? offloadHost : null;
    }

    @Override
    public void onRouteEvent(String originalHostname, String redirectUrl, FailoverEvent event) {
        // Other event kinds are ignored. The redirect is recorded with the current host and state
        // before reset clears them.
        if (event == FailoverEvent.REDIRECT) {
            listener.recordRedirectDetail(
                    dcKey,
                    offloadHost == null ? "null" : offloadHost,
                    originalHostname != null ? originalHostname : "null",
                    redirectUrl,
                    state.name()
            );
            reset();
        }
    }

    @Override
    public void onResponse(boolean isCanary, boolean isDcOffloadRequest, String hostname, String crumb, Long duration, int statusCode) {
        // Both trackers run before the transition checks, so the sample from this same response
        // can trigger a transition. trackLatency may itself already enter TIMEOUT, which then
        // skips the error check below.
        trackHostMatch(isCanary, isDcOffloadRequest, hostname, crumb);
        trackLatency(isCanary, isDcOffloadRequest, duration, statusCode);

        // ZONE_MONITORING -> OFFLOAD
        if (state == OffloadState.ZONE_MONITORING && offloadHost != null && pendingLatency != -1) {
            // The window is cleared so that OFFLOAD judges only fresh canary samples. Entry is
            // reported through logError and timed for recordDuration.
            state = OffloadState.OFFLOAD;
            latencyWindow.clear();
            pendingLatency = -1;
            errorCount = 0;
            listener.logError(dcKey, offloadHost);
            offloadStartTime = clock.now();
            return;
        }

        // TIMEOUT -> ZONE_MONITORING
        if (state == OffloadState.TIMEOUT && clock.now() - timeoutStart > timeoutMs) {
            // There is no timer: the timeout ends only when a response arrives more than timeoutMs
            // after timeoutStart. reset then clears the host, so a new streak and a new latency
            // average are needed.
            reset();
            return;
        }

        // OFFLOAD -> TIMEOUT (on error regression)
        if (state == OffloadState.OFFLOAD && isCanary) {
            // Only canary responses count. A canary counts as a success only if it was an offload
            // request with a status below 500. For example, with errorRateLimit 3, three such
            // errors in a row enter TIMEOUT, and one success in between restarts the count.
            if (isDcOffloadRequest && statusCode < 500) {
                errorCount = 0;
            } else {
                errorCount++;
                if (errorCount >= errorRateLimit) {
                    enterTimeout("Error_rate_regression");
                }
            }
        }
    }

    /**
     * Records the offload duration at most once per OFFLOAD period, because offloadStartTime
     * returns to -1 after it is reported.
     */
    private void enterTimeout(String reason) {
        if (offloadStartTime != -1) {
            listener.recordDuration(
                    dcKey,
                    offloadHost != null ? offloadHost : "null",
                    clock.now() - offloadStartTime
            );
            offloadStartTime = -1;
        }

        long currentTime = clock.now();
        // A timeout within timeoutWindowMs of the previous one doubles the multiplier,
        // capped at maxMultiplier; otherwise it restarts at 1.
        if (timeoutStart != -1 && currentTime - timeoutStart < timeoutWindowMs) {
            // With a 5000 ms base and a cap of 4, the first timeout lasts 5000 ms. One that starts
            // 12000 ms later is inside the 20000 ms window, so it gets multiplier 2 and lasts
            // 10000 ms. The next one inside the window gets 4 and lasts 20000 ms. The 2L keeps the
            // doubling in long arithmetic before the cap.
            timeoutMultiplier = (int) Math.min(timeoutMultiplier * 2L, maxMultiplier);
        } else {
            timeoutMultiplier = 1;
        }

        timeoutMs = timeoutMultiplier * baseTimeoutMs;
        timeoutStart = currentTime;
        state = OffloadState.TIMEOUT;

        listener.logTagged(dcKey, offloadHost != null ? offloadHost : "null", reason);
    }

    /**
     * Validation is decided by HostnameValidator.isValidUrl on each value; keys are copied
     * unchanged.
     */
    private Map<String, String> filterValidHeaders(Map<String, String> zoneRoutes) {
        Map<String, String> validRoutes = new HashMap<>();
        for (Map.Entry<String, String> entry : zoneRoutes.entrySet()) {
            if (HostnameValidator.isValidUrl(entry.getValue())) {
                validRoutes.put(entry.getKey(), entry.getValue());
            }
        }
        return validRoutes;
    }

    /**
     * Only zone matching and latency state are cleared. Backoff fields, errorCount,
     * offloadStartTime and the unmatched-host report carry over.
     */
    private void reset() {
        state = OffloadState.ZONE_MONITORING;
        offloadHost = null;
        confirmedMatch = null;
        lastMatch = null;
        matchStreak = 0;
        latencyWindow.clear();
        pendingLatency = -1;
    }

    private void trackHostMatch(boolean isCanary, boolean isDcOffloadRequest, String hostname, String crumb) {
        // Only non-canary offload requests with a hostname and a breadcrumb that contains no
        // failure pattern take part in zone matching.
        if (isCanary || !isDcOffloadRequest || hostname == null || !matchesFailurePattern(crumb)) {
            return;
        }

        // Runs in every state, so the chosen host can also change during OFFLOAD or TIMEOUT.
        String zoneKey = findZoneKey(hostname, zoneRoutes);

        // While fewer than 30 are held, unmatched hostnames are collected. They are reported and
        // cleared on the first unmatched hostname after 30 seconds.
        if (zoneKey == null) {
            // The cap of 30 bounds the set's size; later hostnames are dropped until the next
            // report clears it.
            if (unmatchedHosts.size() < 30) {
                unmatchedHosts.add(hostname);
            }
            if (clock.now() - lastReportTime > 30000) {
                listener.recordHostname(dcKey, unmatchedHosts.toString(), zoneRoutes.toString());
                unmatchedHosts.clear();
                lastReportTime = clock.now();
            }
        } else if (zoneKey != null) {
            // With streakThreshold 3, keys A, A, B, A give streaks 1, 2, 1, 1, while A, A, A
            // switches to A's host on the third response.
            if (!zoneKey.equals(lastMatch)) {
                lastMatch = zoneKey;
                matchStreak = 1;
            } else {
                matchStreak++;
            }

            // A key that is already confirmed, or that maps to the host already in use, causes no
            // switch. A switch is reported through logStateChange only while in OFFLOAD.
            if (!zoneKey.equals(confirmedMatch) && matchStreak >= streakThreshold) {
                String zoneHost = zoneRoutes.get(lastMatch);
                if (zoneHost != null && !zoneHost.equals(offloadHost)) {
                    if (state == OffloadState.OFFLOAD) {
                        listener.logStateChange(
                                dcKey,
                                offloadHost != null ? offloadHost : "null",
                                confirmedMatch != null ? confirmedMatch : "null",
                                zoneHost,
                                zoneKey
                        );
                    }
                    offloadHost = zoneHost;
                    confirmedMatch = zoneKey;
                }
            }
        }
    }

    private void trackLatency(boolean isCanary, boolean isDcOffloadRequest, Long duration, int statusCode) {
        if (duration == null || !isDcOffloadRequest) {
            return;
        }

        // While monitoring, non-canary samples are collected. An average at or above the threshold
        // leaves any earlier pendingLatency in place.
        if (state == OffloadState.ZONE_MONITORING && !isCanary) {
            Long avgLatency = addSample(duration);
            if (avgLatency != null && avgLatency < perfThreshold) {
                pendingLatency = avgLatency;
            }
        } else if (state == OffloadState.OFFLOAD && isCanary && statusCode < 500) {
            // While offloading, only canary samples with a status below 500 are collected. A full
            // window averaging at or above perfThreshold enters TIMEOUT. A window that is not yet
            // full returns null and changes nothing.
            Long avgLatency = addSample(duration);
            if (avgLatency != null && avgLatency < perfThreshold) {
                pendingLatency = avgLatency;
            } else if (avgLatency != null) {
                pendingLatency = -1;
                enterTimeout("perf_regression");
            }
        }
    }

    /**
     * Sliding window of at most windowSize samples. It returns null until the window is full, then
     * returns the mean on every sample. For example, with windowSize 3, samples 100 and 200 return
     * null and the third sample returns a mean.
     */
    private Long addSample(long latency) {
        if (latencyWindow.size() >= windowSize) {
            latencyWindow.remove(0);
        }
        latencyWindow.add(latency);
        return (latencyWindow.size() >= windowSize) ? harmonicMean() : null;
    }

    /**
     * Harmonic mean truncated to a long, which weighs low latencies heavily. For example, 100, 200
     * and 400 give a sum of 0.0175 and 3 / 0.0175 = 171. A zero sample makes the sum infinite and
     * the mean 0.
     */
    private long harmonicMean() {
        double sum = 0;
        for (int i = 0; i < latencyWindow.size(); i++) {
            sum += 1.0 / latencyWindow.get(i);
        }
        return (long) (latencyWindow.size() / sum);
    }

    static String findZoneKey(String hostname, Map<String, String> zoneRoutes) {
        // A hostname with neither a colon nor a comma never matches a zone.
        if (!hostname.contains(":") && !hostname.contains(",")) {
            return null;
        }

        String[] parts = hostname.contains(":") ? hostname.split(":") : hostname.split(",");
        String matchedKey = null;

        // Parts shorter than 3 characters are skipped. The scan runs from the last part to the
        // first and each match overwrites the previous one, so the lowest-index matching part
        // wins. Within a part, the first matching key in map iteration order wins. For example,
        // "host:abc1:xy" with key "abc" skips "xy", matches "abc1", and returns "abc".
        for (int i = parts.length - 1; i >= 0; i--) {
            String part = parts[i];
            if (part.length() >= 3) {
                for (String key : zoneRoutes.keySet()) {
                    if (part.contains(key)) {
                        matchedKey = key;
                        break;
                    }
                }
            }
        }

        return matchedKey;
    }

    // True when the breadcrumb is present and contains none of the configured patterns.
    private boolean matchesFailurePattern(String breadCrumb) {
        if (breadCrumb == null) {
            return false;
        }

        // With an empty pattern set, any non-null breadcrumb passes.
        for (String pattern : failurePatterns) {
            if (breadCrumb.contains(pattern)) {
                return false;
            }
        }
        return true;
    }
}
