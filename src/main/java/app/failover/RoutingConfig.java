/*
 * Read-only routing settings. TieredFailoverInterceptor reads the failover status codes and
 * per-URL failover flag, while DcOffloadHandlerV0 reads the version, thresholds, zone routes,
 * failure patterns and window size.
 */
package app.failover;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface RoutingConfig {
    long getPerfThreshold();

    int getMaxAttempts();

    long getRetryBackoffMs();

    boolean isCanaryEnabled();

    boolean isDebugEnabled();

    List<Integer> getFailoverStatusCodes();

    String getFailoverHost();

    /**
     * Receives the full original request URL; true makes the interceptor record the request as an
     * offload request.
     */
    boolean isHostFailoverEnabled(String str);

    int getRetryCount();

    Map<HostTier, List<String>> getTierHosts();

    Map<String, HostTier> getHostTiers();

    Boolean getDcOffloadEnabled();

    Boolean getTieredFailoverEnabled();

    Boolean getHostnameAsyncEnabled();

    long getTimeoutMs();

    int getMaxRedirects();

    long getConnectTimeoutMs();

    int getReadTimeoutMs();

    long getCacheTtlMs();

    long getMinSamples();

    long getWarmupMs();

    long getHeartbeatMs();

    long getPollIntervalMs();

    boolean isWarmupEnabled();

    /**
     * Only version 0 produces a handler in DcOffloadHandlerFactory.
     */
    int getVersion();

    long getConsecutiveThreshold();

    long getBaseTimeoutMs();

    /**
     * Caps the timeout backoff multiplier. Multiplied by the base timeout, it also sets the window
     * in which repeated timeouts double.
     */
    long getMaxBackoffMultiplier();

    long getErrorRateLimit();

    Map<String, String> getZoneRoutes();

    boolean isRedirectEnabled();

    Set<String> getFailurePatterns();

    int getWindowSize();
}
