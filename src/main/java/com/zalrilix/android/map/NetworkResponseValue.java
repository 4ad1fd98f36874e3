/*
 * Holds a network response's status code, headers and raw body bytes as an immutable value built
 * through the nested builder. The builder rejects null headers and body in the setters, and build
 * throws an IllegalStateException listing any of the three still unset. Because the body is an
 * array, toString, equals and hashCode go through Arrays, so the byte contents decide the result
 * rather than the array's identity.
 */
package com.zalrilix.android.map;

import java.util.Arrays;

/**
 * An immutable network response object.
 */
final class NetworkResponseValue extends NetworkResponse {

    private static final String MISSING_PROPERTIES = "Missing required properties:";
    private static final String MISSING_STATUSCODE = " statusCode";
    private static final String MISSING_HEADERS = " headers";
    private static final String MISSING_BODY = " body";

    private final int statusCode;
    private final NetworkHeaders headers;
    private final byte[] body;

    /**
     * @param statusCode The status code of the network response.
     * @param headers The headers of the network response.
     * @param body The body of the network response.
     */
    private NetworkResponseValue(int statusCode, NetworkHeaders headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    @Override
    int getStatusCode() {
        return statusCode;
    }

    @Override
    NetworkHeaders getHeaders() {
        return headers;
    }

    @Override
    byte[] getBody() {
        return body;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each byte as a signed decimal, so a large body yields a long
        // string.
        return "NetworkResponse{"
                + "statusCode=" + statusCode
                + ", headers=" + headers
                + ", body=" + Arrays.toString(body)
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkResponse) {
            NetworkResponse that = (NetworkResponse) o;
            // Fields are compared in declaration order, and evaluation stops at the first
            // mismatch.
            return (this.statusCode == that.getStatusCode())
                    && this.headers.equals(that.getHeaders())
                    && Arrays.equals(this.body,
                            that instanceof NetworkResponseValue ? ((NetworkResponseValue) that).body : that.getBody());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.statusCode;
        h *= 1000003;
        h ^= this.headers.hashCode();
        h *= 1000003;
        // Arrays.hashCode depends on content, so two responses that are equal under equals also
        // get the same hash.
        h ^= Arrays.hashCode(this.body);
        return h;
    }

    static final class NetworkResponseValueBuilder extends NetworkResponseBuilder {
        /**
         * An Integer, so an unset code is null and can be told apart from status 0.
         */
        private Integer statusCode;
        private NetworkHeaders headers;
        private byte[] body;

        @Override
        public NetworkResponseBuilder setStatusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        @Override
        public NetworkResponseBuilder setHeaders(NetworkHeaders headers) {
            if (headers == null) {
                throw new NullPointerException("Null headers");
            }
            this.headers = headers;
            return this;
        }

        @Override
        public NetworkResponseBuilder setBody(byte[] body) {
            if (body == null) {
                throw new NullPointerException("Null body");
            }
            this.body = body;
            return this;
        }

        @Override
        public NetworkResponse build() {
            // For example, with only setStatusCode(200) called, build throws "Missing required
            // properties: headers body".
            String missing = "";
            if (this.statusCode == null) {
                missing = missing + MISSING_STATUSCODE;
            }
            if (this.headers == null) {
                missing = missing + MISSING_HEADERS;
            }
            if (this.body == null) {
                missing = missing + MISSING_BODY;
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(MISSING_PROPERTIES + missing);
            }
            return new NetworkResponseValue(this.statusCode, this.headers, this.body);
        }
    }
}
