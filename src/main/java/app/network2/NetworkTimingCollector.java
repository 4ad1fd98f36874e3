/*
 * Measures DNS, connect and secure-handshake durations, and keeps two timestamps per MetricType
 * for each call, all keyed by the e_2 call object. The overridden r_2 callbacks put a start time
 * in a start map; each matching end callback removes that start and stores now minus start in a
 * durations map. The getters read those maps through lookupDuration, which returns -1 or -2 when
 * no duration exists. All times come from the injected Clock. e must run first for a call, because
 * it seeds the metric maps that getMetric and invalidateMetric read.
 */
package app.network2;

import bop.aa_2;
import bop.e_2;
import bop.j_2;
import bop.r_2;
import bop.t_2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import time.Clock;

public final class NetworkTimingCollector extends r_2 implements NetworkEventListener {

    private final Clock clock;

    /**
     * Weakly keyed sets wrapped for synchronized access; a call stays in activeCalls from e until
     * g or the IOException callback removes it.
     */
    private final Set<e_2> activeCalls = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<e_2, Boolean>()));
    /**
     * Holds calls whose connection callback came before any connect duration was stored;
     * lookupDuration reports -2 for them while they still lack a duration.
     */
    private final Set<e_2> newConnections = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<e_2, Boolean>()));
    /**
     * Per call, the time e seeded each MetricType; nothing here rewrites it, so snapshot reads
     * always return that seed time.
     */
    private final Map<e_2, Map<MetricType, Long>> metricsSnapshots = new ConcurrentHashMap<>();
    /**
     * Starts with the same seed times, but invalidateMetric overwrites an entry with -1, which
     * getMetric then reads as the current time.
     */
    private final Map<e_2, Map<MetricType, Long>> metricsCache = new ConcurrentHashMap<>();

    /**
     * A start map holds a timestamp only while its phase runs; the end callback removes it and
     * puts the elapsed time into the matching durations map.
     */
    private final Map<e_2, Long> connectStartTimes = new ConcurrentHashMap<>();
    private final Map<e_2, Long> secureStartTimes = new ConcurrentHashMap<>();
    private final Map<e_2, Long> connectDurations = new ConcurrentHashMap<>();
    private final Map<e_2, Long> secureDurations = new ConcurrentHashMap<>();

    private final Map<e_2, Long> dnsStartTimes = new ConcurrentHashMap<>();
    private final Map<e_2, Long> dnsDurations = new ConcurrentHashMap<>();

    public NetworkTimingCollector(Clock clock) {
        this.clock = clock;
    }

    public NetworkTimingCollector() {
        this(new Clock());
    }

    /**
     * Marks the call active and seeds both metric maps with one timestamp, replacing any maps an
     * earlier run left for the same object.
     */
    @Override
    public void e(e_2 call) {
        activeCalls.add(call);
        long now = clock.now();
        metricsSnapshots.put(call, new HashMap<MetricType, Long>());
        metricsCache.put(call, new HashMap<MetricType, Long>());
        metricsSnapshots.get(call).put(MetricType.DETAILED_NETWORK_LOG, now);
        metricsSnapshots.get(call).put(MetricType.CONNECTIVITY_METRICS, now);
        metricsCache.get(call).put(MetricType.DETAILED_NETWORK_LOG, now);
        metricsCache.get(call).put(MetricType.CONNECTIVITY_METRICS, now);
    }

    @Override
    public void a(e_2 call, String domainName) {
        dnsStartTimes.put(call, clock.now());
    }

    /**
     * Ends DNS timing; if no start is present, no duration is stored. Example: start 1000 and end
     * 1040 store 40.
     */
    @Override
    public void a(e_2 call, String domainName, List<InetAddress> inetAddressList) {
        long now = clock.now();
        Long dnsStartTime = dnsStartTimes.remove(call);
        if (dnsStartTime != null) {
            dnsDurations.put(call, now - dnsStartTime);
        }
    }

    @Override
    public void a(e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        connectStartTimes.put(call, clock.now());
    }

    @Override
    public void f(e_2 call) {
        secureStartTimes.put(call, clock.now());
    }

    @Override
    public void a(e_2 call, t_2 handshake) {
        long now = clock.now();
        Long secureStartTime = secureStartTimes.remove(call);
        if (secureStartTime != null) {
            secureDurations.put(call, now - secureStartTime);
        }
    }

    /**
     * This overload and the one that takes an IOException both end connect timing, so a failed
     * attempt also gets a duration.
     */
    @Override
    public void a(e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, aa_2 protocol) {
        recordConnectDuration(call, clock.now());
    }

    /**
     * Adds the call to newConnections only when no connect duration is stored, so a call whose
     * connect phase completed is never added.
     */
    @Override
    public void a(e_2 call, j_2 connection) {
        if (!connectDurations.containsKey(call)) {
            newConnections.add(call);
        }
    }

    @Override
    public void a(e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, aa_2 protocol, IOException ioe)  {
        recordConnectDuration(call, clock.now());
    }

    /**
     * Removing the start makes a repeated end callback do nothing, rather than overwrite the
     * duration with a longer span.
     */
    private void recordConnectDuration(e_2 call, long now) {
        Long connectStartTime = connectStartTimes.remove(call);
        if (connectStartTime != null) {
            connectDurations.put(call, now - connectStartTime);
        }
    }

    /**
     * Drops running start times and set membership but keeps the stored durations and metric maps,
     * so the getters still return durations; only clearMetrics drops the metric maps.
     */
    @Override
    public void g(e_2 call) {
        connectStartTimes.remove(call);
        dnsStartTimes.remove(call);
        secureStartTimes.remove(call);
        activeCalls.remove(call);
        newConnections.remove(call);
    }

    /**
     * Same cleanup on the failure path: a phase that never finished loses its start time, so its
     * getter then returns -2.
     */
    @Override
    public void a(e_2 call, IOException ioe) {
        connectStartTimes.remove(call);
        dnsStartTimes.remove(call);
        secureStartTimes.remove(call);
        activeCalls.remove(call);
        newConnections.remove(call);
    }

    /**
     * Example: e runs at 5000, then invalidateMetric; a cache read at 5300 returns 5300, while a
     * snapshot read still returns 5000. A call that is unknown or cleared yields -1.
     */
    @Override
    public long getMetric(e_2 call, MetricType type, boolean isSnapshot) {
        Long result = null;
        if (isSnapshot) {
            if (metricsSnapshots.containsKey(call)) {
                result = metricsSnapshots.get(call).get(type);
            }
        } else if (metricsCache.containsKey(call)) {
            result = metricsCache.get(call).get(type);
            // an invalidated entry reads as the current time
            if (result != null && result == -1) {
                result = clock.now();
            }
        }
        return result != null ? result : -1;
    }

    @Override
    public void invalidateMetric(e_2 call, MetricType type) {
        // Only overwrites an existing entry, so it does nothing before e or after clearMetrics.
        if (metricsCache.containsKey(call) && metricsCache.get(call).containsKey(type)) metricsCache.get(call).put(type, -1L);
    }

    @Override
    public void clearMetrics(e_2 call) {
        metricsSnapshots.remove(call);
        metricsCache.remove(call);
    }

    @Override
    public long getDnsDuration(e_2 call) {
        return lookupDuration(call, dnsDurations, dnsStartTimes);
    }

    @Override
    public long getConnectDuration(e_2 call) {
        return lookupDuration(call, connectDurations, connectStartTimes);
    }

    @Override
    public long getSecureConnectDuration(e_2 call) {
        return lookupDuration(call, secureDurations, secureStartTimes);
    }

    /**
     * The checks run in order: a stored duration wins; otherwise membership in newConnections
     * gives -2, even if a start time is present; then a running start or an active call gives -1;
     * anything else gives -2.
     */
    private long lookupDuration(e_2 call, Map<e_2, Long> map, Map<e_2, Long> startTimes) {
        Long duration = map.get(call);

        if (duration == null) {
            if (newConnections.contains(call)) {
                return -2;
            }
            else if (startTimes.containsKey(call)) {
                return -1;
            }
            else if (activeCalls.contains(call)) {
                return -1;
            }
            else return -2;
        }

        return duration;
    }
}
