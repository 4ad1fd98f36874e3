/*
 * Immutable value implementation of RequestContext2, created through its nested builder. The
 * builder collects the four fields through chained setters, and build copies them into a new
 * instance. Fields left unset stay null, and every method here accepts null. equals and hashCode
 * use all four fields, treating null as equal to null, so instances compare by content.
 */
package app.requestcontext;

/**
 * Package-private, so code outside this package reaches it only through RequestContext2.builder().
 */
final class RequestContextValue extends RequestContext2 {
    private final String deviceUuid;
    private final String mcc;
    private final Integer androidApiVersion;
    private final String continuousVersion;

    private RequestContextValue(
            String deviceUuid,
            String mcc,
            Integer androidApiVersion,
            String continuousVersion) {
        this.deviceUuid = deviceUuid;
        this.mcc = mcc;
        this.androidApiVersion = androidApiVersion;
        this.continuousVersion = continuousVersion;
    }

    @Override
    public String deviceUuid() {
        return deviceUuid;
    }

    @Override
    public String mcc() {
        return mcc;
    }

    @Override
    public Integer androidApiVersion() {
        return androidApiVersion;
    }

    @Override
    public String continuousVersion() {
        return continuousVersion;
    }

    @Override
    public String toString() {
        return "RequestContext{deviceUUID=" + deviceUuid + ", mcc=" + mcc + ", androidApiVersion="
                + androidApiVersion + ", continuousVersion=" + continuousVersion + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RequestContext2 and reads the other side through its accessors, so a
        // different subclass holding the same four values compares equal.
        if (o instanceof RequestContext2) {
            RequestContext2 that = (RequestContext2) o;
            return (deviceUuid == null ? that.deviceUuid() == null : deviceUuid.equals(that.deviceUuid()))
                    && (mcc == null ? that.mcc() == null : mcc.equals(that.mcc()))
                    && (androidApiVersion == null
                            ? that.androidApiVersion() == null
                            : androidApiVersion.equals(that.androidApiVersion()))
                    && (continuousVersion == null
                            ? that.continuousVersion() == null
                            : continuousVersion.equals(that.continuousVersion()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR over each field in declaration order, with null contributing 0 and int
        // overflow simply wrapping; the same four fields feed equals, so two equal
        // RequestContextValue instances hash alike.
        int h = 1;
        h *= 1000003;
        h ^= deviceUuid == null ? 0 : deviceUuid.hashCode();
        h *= 1000003;
        h ^= mcc == null ? 0 : mcc.hashCode();
        h *= 1000003;
        h ^= androidApiVersion == null ? 0 : androidApiVersion.hashCode();
        h *= 1000003;
        h ^= continuousVersion == null ? 0 : continuousVersion.hashCode();
        return h;
    }

    /**
     * Each build copies the current values into a new instance, so the builder can be reused and
     * setter calls after build do not alter instances already built.
     */
    static final class BuilderImpl extends Builder {
        private String deviceUuid;
        private String mcc;
        private Integer androidApiVersion;
        private String continuousVersion;

        @Override
        public Builder deviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
            return this;
        }

        @Override
        public Builder mcc(String mcc) {
            this.mcc = mcc;
            return this;
        }

        @Override
        public Builder androidApiVersion(Integer androidApiVersion) {
            this.androidApiVersion = androidApiVersion;
            return this;
        }

        @Override
        public Builder continuousVersion(String continuousVersion) {
            this.continuousVersion = continuousVersion;
            return this;
        }

        @Override
        public RequestContext2 build() {
            return new RequestContextValue(
                    deviceUuid,
                    mcc,
                    androidApiVersion,
                    continuousVersion);
        }
    }
}
