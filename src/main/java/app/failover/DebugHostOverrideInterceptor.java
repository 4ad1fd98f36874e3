/*
 * OkHttp interceptor that redirects a request using debug headers before passing it down the
 * chain. A URL in the hostname-override header replaces the request's host and scheme, and its
 * explicit port is applied if one is given. A port-override header then takes precedence over that
 * port. Both headers are stripped from the rewritten request. Any parse or build failure is logged
 * as a warning and the original request proceeds unchanged.
 */
package app.failover;

import logging.Logger;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class DebugHostOverrideInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(applyOverrides(chain.request()));
    }

    private Request applyOverrides(Request request) {
        // Without a usable hostname override, the port header is ignored and both headers stay on
        // the request.
        URL hostnameOverride = parseHostnameOverride(request);
        if (hostnameOverride == null) {
            return request;
        }
        HttpUrl.Builder newUrlBuilder;
        try {
            // HttpUrl.Builder throws IllegalArgumentException for a scheme other than http or
            // https, or for an invalid host; the request then goes out unmodified.
            newUrlBuilder = request.url().newBuilder().host(hostnameOverride.getHost()).scheme(hostnameOverride.getProtocol());
            // URL.getPort returns -1 when the override URL names no port, and the builder's port
            // is then left alone.
            if (hostnameOverride.getPort() != -1) {
                newUrlBuilder.port(hostnameOverride.getPort());
            }
        } catch (IllegalArgumentException e) {
            Logger.forKey("CANARY_HOSTNAME_INJECTOR").warn(e, "Building url threw IllegalArgumentException. Skipping Override");
            return request;
        }
        // For example, a hostname override with port 8443 and a port header of 9000 ends up on
        // port 9000. This call is outside the try, so an out-of-range port's
        // IllegalArgumentException propagates from intercept.
        Integer portOverride = parsePortOverride(request);
        if (portOverride != null) {
            newUrlBuilder.port(portOverride.intValue());
        }
        // Removing both headers keeps the debug overrides from reaching the next interceptors and
        // the server.
        return request.newBuilder().url(newUrlBuilder.build()).removeHeader("x-uber-debug-hostname-override").removeHeader("x-uber-debug-port-override").build();
    }

    private URL parseHostnameOverride(Request request) {
        String str = request.header("x-uber-debug-hostname-override");
        if (str == null || str.isEmpty()) {
            return null;
        }
        try {
            return new URL(str);
        } catch (MalformedURLException e) {
            Logger.forKey("CANARY_HOSTNAME_INJECTOR").warn(e, "Parsing url threw MalformedURLException. Skipping Override");
            return null;
        }
    }


    /**
     * A missing, empty or non-numeric header yields null; a non-numeric header is also logged.
     */
    private Integer parsePortOverride(Request request) {
        try {
            String header = request.header("x-uber-debug-port-override");
            if (header != null) {
                if (!header.isEmpty()) {
                    return Integer.parseInt(header);
                }
            }
        } catch (NumberFormatException e) {
            Logger.forKey("CANARY_HOSTNAME_INJECTOR").warn(e, "Parsing port threw NumberFormatException. Skipping Override");
        }
        return null;
    }
}
