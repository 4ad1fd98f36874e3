/*
 * Immutable result of one intercepted request, passed to Router.record. It carries the canary and
 * offload flags, the outcome, the hostname, the breadcrumb, the URL, the latency and the status
 * code, and always reports the RESPONSE kind.
 */
package app.failover;

public class RoutingResult extends Router.RequestTiming {
    private final boolean canary;
    private final boolean dcOffloadRequest;
    private final String requestHostname;
    /**
     * Set by the interceptor to true unless the status is a configured failover code without the
     * do-not-failover header; it is always false for IO failures.
     */
    private final boolean success;
    private final String urlPath;
    private final String breadCrumb;
    /**
     * Null when no latency was measured, as with the short constructor.
     */
    private Long latency;
    /**
     * -1 when there is no HTTP status: from the short constructor, or for an IO failure.
     */
    private int statusCode;

    /**
     * Leaves breadcrumb, URL and latency null and sets the status to -1.
     */
    RoutingResult(boolean canary, boolean dcOffloadRequest, boolean success, String requestHostname) {
        this(canary, dcOffloadRequest, success, requestHostname, null, null, null, -1);
    }

    public RoutingResult(boolean canary, boolean dcOffloadRequest, boolean success, String requestHostname, String breadCrumb, String urlPath, Long latency, int statusCode) {
        this.canary = canary;
        this.dcOffloadRequest = dcOffloadRequest;
        this.success = success;
        this.requestHostname = requestHostname;
        this.breadCrumb = breadCrumb;
        this.urlPath = urlPath;
        this.latency = latency;
        this.statusCode = statusCode;
    }

    @Override
    public Router.ResponseKind kind() {
        return Router.ResponseKind.RESPONSE;
    }

    boolean getCanary() {
        return canary;
    }

    boolean getDcOffloadRequest() {
        return dcOffloadRequest;
    }

    boolean getSuccess() {
        return success;
    }

    String getRequestHostname() {
        return requestHostname;
    }

    String getBreadCrumb() {
        return breadCrumb;
    }

    String getUrlPath() {
        return urlPath;
    }

    Long getLatency() {
        return latency;
    }

    int getStatusCode() {
        return statusCode;
    }

    /**
     * Flat single-line dump of every field, suitable for logs.
     */
    @Override
    public String toString() {
        return "IsCanary " + canary + ", isDcOffloadRequest " + dcOffloadRequest + ", isSuccess " + success + " request hostname " + requestHostname + " bread Crumb " + breadCrumb + " urlPath" + urlPath + " Latency" + latency + " Status code " + statusCode;
    }
}
