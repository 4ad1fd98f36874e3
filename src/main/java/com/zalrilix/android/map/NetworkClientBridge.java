/*
 * Bridges map network traffic between native code and a NetworkAdapter. request() turns parallel
 * header arrays into a NetworkRequest and executes it under the given id. Its ResponseCallback
 * carries requestId and id back to nativeOnResponse, together with the status, body and flattened
 * headers. cancel() and initialize() pass straight through to the adapter.
 */
package com.zalrilix.android.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class NetworkClientBridge {

    private final NetworkAdapter networkDelegate;

    NetworkClientBridge(final NetworkAdapter networkDelegate) {
        this.networkDelegate = networkDelegate;
    }

    /**
     * requestId and id both travel with the call so that the native reply can be matched to its
     * request. The adapter itself receives only id, which is the same value cancel() later passes.
     */
    void request(
            final long requestId,
            final long id,
            final String url,
            final String[] headerKeys,
            final String[] headerValues) {

        final NetworkHeaders.NetworkHeadersBuilder headerBuilder = NetworkHeaders.builder();
        // Keys and values are paired by index, so headerValues must be at least as long as
        // headerKeys. Entries of headerValues beyond the length of headerKeys are ignored.
        for (int i = 0; i < headerKeys.length; ++i) {
            headerBuilder.addHeader(headerKeys[i], headerValues[i]);
        }

        final NetworkRequest request = NetworkRequest.builder()
                .setUrl(url)
                .setHeaders(headerBuilder.build())
                .build();

        networkDelegate.execute(request, id, new ResponseCallback(requestId, id));
    }

    void cancel(final long id) {
        networkDelegate.cancel(id);
    }

    void initialize() {
        networkDelegate.initialize();
    }

    /**
     * Reports a single request's outcome to native code, under the two ids captured when the
     * request was made.
     */
    private class ResponseCallback implements NetworkCallback {

        private final long requestId;
        private final long callbackId;

        ResponseCallback(final long requestId, final long id) {
            super();
            this.callbackId = id;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(final NetworkResponse networkResponse) {

            final Map<String, List<String>> headerMap = networkResponse.getHeaders().toMap();
            final List<String> mapKeys = new ArrayList<>(headerMap.size());
            final List<String> mapValues = new ArrayList<>(headerMap.size());

            // A header with several values becomes several pairs with the same key. For example,
            // Set-Cookie: [a, b] yields keys [Set-Cookie, Set-Cookie] and values [a, b]. The
            // lists' initial capacity is only the number of distinct keys, so they grow as needed.
            for (final Map.Entry<String, List<String>> entry : headerMap.entrySet()) {
                // Explode header values into a unique string pair.
                for (final String value : entry.getValue()) {
                    mapKeys.add(entry.getKey());
                    mapValues.add(value);
                }
            }

            nativeOnResponse(
                    requestId,
                    callbackId,
                    networkResponse.getStatusCode(),
                    networkResponse.getBody(),
                    mapKeys.toArray(new String[0]),
                    mapValues.toArray(new String[0]));
        }

        @Override
        public void onError(final NetworkError error) {

            // A cancellation is only logged at debug level and sends nothing to native code. Any
            // other error is logged and reported as status 0 with a null body and empty header
            // arrays.
            if (error.isCanceled()) {
                MapLogger.debug(
                        LogTag.Resource.name(),
                        String.format("Network Cancellation %s", error.toString()));
            } else {
                MapLogger.error(
                        LogTag.Resource.name(),
                        String.format("Network Error %s", error.toString()));

                nativeOnResponse(
                        requestId,
                        callbackId,
                        0,
                        null,
                        new String[0],
                        new String[0]);
            }
        }
    }

    /**
     * Implemented in the native library. Both success and failure use it: a failure is told apart
     * by status 0 and a null body.
     */
    private static native void nativeOnResponse(
            final long requestId,
            final long id,
            final int responseCode,
            final byte[] body,
            final String[] headersKey,
            final String[] headersValue);
}
