package app.requestcontext;

/**
 * Read-only view of the request fields. Every accessor may return null.
 */
public abstract class RequestContext2 {

    /**
     * Get the device UUID
     *
     * @return the device UUID
     */
    public abstract String deviceUuid();

    /**
     * Get the mcc
     *
     * @return the mcc
     */
    public abstract String mcc();

    /**
     * Get the android api level
     *
     * @return the android api level
     */
    public abstract Integer androidApiVersion();

    /**
     * Get the continuous version.
     *
     * @return the continuous version
     */
    public abstract String continuousVersion();

    /**
     * Each call returns a fresh builder backed by RequestContextValue.
     */
    public static Builder builder() {
        return new RequestContextValue.BuilderImpl();
    }

    public abstract static class Builder {
        public abstract Builder deviceUuid(String s);
        public abstract Builder mcc(String s);
        public abstract Builder androidApiVersion(Integer i);
        public abstract Builder continuousVersion(String s);
        public abstract RequestContext2 build();
    }
}
