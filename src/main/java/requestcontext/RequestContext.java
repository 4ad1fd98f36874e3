package requestcontext;

/**
 * The device context sent along with requests.
 */
public interface RequestContext {
    String getDeviceUuid();

    String getMobileCountryCode();

    Integer getAndroidApiVersion();

    String getContinuousVersion();

    /**
     * A context that starts empty; each provider call makes a new one.
     */
    final class Builder implements RequestContext {
        private String deviceUuid;
        private String mobileCountryCode;
        private Integer androidApiVersion;
        private String continuousVersion;

        @Override
        public String getDeviceUuid() {
            return deviceUuid;
        }

        @Override
        public String getMobileCountryCode() {
            return mobileCountryCode;
        }

        @Override
        public Integer getAndroidApiVersion() {
            return androidApiVersion;
        }

        @Override
        public String getContinuousVersion() {
            return continuousVersion;
        }
    }
}
