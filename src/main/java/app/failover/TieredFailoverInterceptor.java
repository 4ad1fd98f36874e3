/*
 * OkHttp interceptor that sends each request to a chosen host and reports the outcome to a lazily
 * resolved Router. It rewrites the request's host and scheme to a non-empty override, or else to
 * the router's selected host. It then sends the request through RedirectFollower and measures
 * latency net of the upstream service-time header. A RoutingResult is recorded for every response
 * and for IO failures other than failover errors, and the failure is rethrown. RedirectFollower
 * calls back into onRedirect, which logs each redirect and records it as a RedirectEvent.
 */
package app.failover;

import time.Clock;
import logging.Logger;
import inject.DaggerLazy;
import network.FailoverIOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import routing.FailoverInterceptor;
import routing.HostOverrideProvider;
import util.path.ConnectivityChecker;

public final class TieredFailoverInterceptor implements RedirectFollower.RedirectListener, FailoverInterceptor {
    private final RoutingConfig config;
    /**
     * Resolved through get() in rewriteUrl, after each response, and on each redirect.
     */
    private final DaggerLazy<Router> monitorProvider;
    private final RedirectFollower redirectFollower;
    private final List<Integer> failoverStatusCodes;
    private final Clock clock;
    private final HostOverrideProvider hostOverrideProvider;
    /**
     * observeFailoverEnabled exposes its distinct values.
     */
    private final PublishSubject<String> hostnameSubject = PublishSubject.create();
    private FailoverMetrics monitoringLogger;

    public TieredFailoverInterceptor(
            ConnectivityChecker connectivityChecker,
            RoutingConfig config,
            Clock clock,
            FailoverMetrics logger,
            DaggerLazy<Router> monitorProvider,
            FailoverTrigger failoverTrigger,
            HostOverrideProvider hostOverrideProvider
    ) {
        this.config = config;
        this.monitorProvider = monitorProvider;
        // Invoked once per construction, before the RedirectFollower and the remaining fields are
        // set.
        failoverTrigger.trigger();
        this.monitoringLogger = logger;
        // Passes this as the redirect listener, so RedirectFollower calls onRedirect for each
        // redirect.
        redirectFollower = new RedirectFollower(connectivityChecker, this, clock);
        failoverStatusCodes = config.getFailoverStatusCodes();
        this.clock = clock;
        this.hostOverrideProvider = hostOverrideProvider;
    }

    private static Boolean alwaysAllow(String str) throws Exception {
        return true;
    }

    @Override
    public String getName() {
        return "TieredFailoverV0";
    }

    @Override
    public Observable<Boolean> observeFailoverEnabled() {
        // Consecutive duplicate values are dropped, and each remaining value maps to true.
        return this.hostnameSubject.distinctUntilChanged().map(s -> alwaysAllow(s));
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String urlString = request.url().toString();
        // Both the failover flag and the recorded URL come from the original URL, before any host
        // rewrite.
        boolean isFailover = config.isHostFailoverEnabled(urlString);
        // Runs outside the try, so a MalformedURLException from host selection propagates without
        // any result being recorded.
        Request updatedRequest = rewriteUrl(request, urlString);
        String hostname = updatedRequest.url().host();
        long startTime = clock.now();
        try {
            Response response = redirectFollower.proceed(updatedRequest, chain);
            // For example, with failover codes [503], a 503 gives false unless the response
            // carries the do-not-failover header, while a 200 gives true.
            boolean success = shouldFailover(response);
            String breadcrumb = response.header("x-uber-edge");
            String edgeDurationHeader = response.header("x-envoy-upstream-service-time");
            // Latency is measured from before the send, including redirects followed by
            // RedirectFollower.
            long edgeDuration = clock.now() - startTime;
            
            // Subtracts the upstream service time. For example, 250 ms elapsed with a header value
            // of 180 records 70. A value that fails to parse is logged and the full elapsed time
            // is kept.
            if (edgeDurationHeader != null) {
                try {
                    edgeDuration -= Long.parseLong(edgeDurationHeader);
                } catch (Exception e) {
                    Logger.forKey(FailoverMonitoringKey.FAILOVER_MONITORING_KEY.key()).error(e, "Edge duration header value parsing failed");
                }
            }
            
            RoutingResult routingResult = null;
            // Both branches mark the result as non-canary. Failover requests are flagged as
            // offload requests and drop the breadcrumb, while the rest keep the breadcrumb header.
            if (isFailover) {
                routingResult = new RoutingResult(
                        false,
                        true,
                        success,
                        hostname,
                        null,
                        urlString,
                        Long.valueOf(edgeDuration),
                        response.code()
                );
            } else {
                routingResult = new RoutingResult(
                        false,
                        false,
                        success,
                        hostname,
                        breadcrumb,
                        urlString,
                        Long.valueOf(edgeDuration),
                        response.code()
                );
            }
            // Recording happens before the response is returned, so an exception from record
            // propagates instead of the response.
            monitorProvider.get().record(routingResult);
            return response;
        } catch (IOException e) {
            // Failover and malformed-URL errors are rethrown without recording. Other IO errors
            // are recorded as failed with status -1 and the elapsed time, then rethrown.
            boolean shouldRecord = !isFailoverError(e);
            if (shouldRecord) {
                long duration = clock.now() - startTime;
                RoutingResult failureResult = new RoutingResult(
                        false,
                        isFailover,
                        false,
                        hostname,
                        null,
                        urlString,
                        Long.valueOf(duration),
                        -1
                );
                monitorProvider.get().record(failureResult);
            }
            throw e;
        }
    }

    @Override
    public void onRedirect(String u1, String u2, String u3, long u4) {
        // The four arguments go unchanged into the RedirectEvent; the log message reads them as
        // source, target and cause.
        RedirectEvent redirectEvent = new RedirectEvent(u1, u2, u3, u4);
        // Copies the non-final field once, so the null check and the call use the same reference.
        FailoverMetrics logger = monitoringLogger;
        if (logger != null) {
            String key = FailoverMonitoringKey.FAILOVER_MONITORING_KEY.name();
            logger.logEvent(key, "On redirect : " + u1 + " to " + u2 + " due to " + u3);
        }
        monitorProvider.get().record(redirectEvent);
    }

    private boolean isFailoverError(IOException iOException) {
        return (iOException instanceof FailoverIOException) || (iOException instanceof MalformedURLException);
    }

    /**
     * True unless the status is a configured failover code; the do-not-failover header makes it
     * true even then.
     */
    private boolean shouldFailover(Response response2) {
        int statusCode = response2.code();
        return !this.failoverStatusCodes.contains(statusCode) || response2.header("x-uber-do-not-failover") != null;
    }

    /**
     * Only the host and scheme are replaced; port, path and query are kept from the original URL.
     */
    private Request rewriteUrl(Request request, String str) throws MalformedURLException {
        // A non-empty override takes precedence over the router's choice. The chosen string must
        // be an absolute URL with a protocol, or new URL throws MalformedURLException; a protocol
        // other than http or https makes HttpUrl.Builder throw.
        String failoverHost = !hostOverrideProvider.getHostOverride().isEmpty() ? hostOverrideProvider.getHostOverride() : this.monitorProvider.get().selectHost(str, this.config);
        URL url = new URL(failoverHost);
        HttpUrl httpUrl = request.url().newBuilder().host(url.getHost()).scheme(url.getProtocol()).build();
        return request.newBuilder().url(httpUrl).build();
    }
}
