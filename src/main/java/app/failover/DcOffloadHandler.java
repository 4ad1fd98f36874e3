/*
 * Contract for a handler that receives route events and response outcomes and reports which
 * offload host to use.
 */
package app.failover;

public interface DcOffloadHandler {
    String getOffloadHost();

    void onRouteEvent(String originalHostname, String redirectUrl, FailoverEvent event);

    void onResponse(boolean isCanary, boolean isDcOffloadRequest, String url, String status, Long id, int timestamp);
}
