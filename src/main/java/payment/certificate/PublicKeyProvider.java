/*
 * Chooses one of two fixed encoded public-key strings by environment. The no-argument getPublicKey
 * reads the cached staging feature flag, whose FeatureFlags are built once in the constructor from
 * the given ParameterProvider, and then delegates to the environment overload.
 */
package payment.certificate;

import app.parameters2.ParameterProvider;

import payment.flags.FeatureFlags;

public final class PublicKeyProvider {

    private final FeatureFlags featureFlags;

    public PublicKeyProvider(ParameterProvider parameterProvider) {
        this.featureFlags = FeatureFlags.create(parameterProvider);
    }

    public String getPublicKey() {
        if (featureFlags.getStagingFlag().getCachedValue()) {
            return getPublicKey(Environment.STAGING);
        } else {
            return getPublicKey(Environment.PRODUCTION);
        }
    }

    /**
     * Only STAGING selects the staging key; PRODUCTION and also a null argument fall through to
     * the production key. Both strings are returned as they are, without decoding.
     */
    public String getPublicKey(Environment environment) {
        if (environment == Environment.STAGING) {
            return "MIIBCgKCAQEAn0/r9DtMXNnIgrUtkJqEayv4a3xIbXXZTbEKBFUFQfBapS1LHmLTHO0rWcmSNXt5ZPAdh1bpJCxkPLk92SXFnAMowU94mwTBN8s3TxQUn/sxwFii1yF1QdAbxUQZZxSBUBrowEemNwPt+birUh7t/XgGsgg+xE1fdwwCX8r7jEArR/O8xsohck8Ygf0lmsFgu87v384dXyewnkrH4eNihgp0nLRM6T1rGErOkUMpIHYVK5WlcT6gliDVbtpGzEf9Hf4WJzF6CN+r162G2PWqN5ZcVUVLAM3u7OPzEHULiOBeuTvj5FrXZJIhwHF2xLKaA13gHum4F9plp6VDjPijOQIDAQAB";
        } else {
            return "MIIBCgKCAQEA2YRfM1bcfLB786t2sV7W4jeeWJDmGtK3MGfmIwzjdgKM8hZa9bR28iZKwgxy9aErnkuhdXLLnmUz+kJ1dIF6uebyKrFWwpJmkeE3QP74ImUVaR3w0qC4MJyNdKJjrL42uYkURjfx6ymDs8DD61EiytETYunq3HfUCpw+JtLQBAEvPc2Zhz52E9hBPWbeh0k7lylLkOC1KcTxJgYQ5LAp3zvy+xPCwwAv1GWCkjHgbV5YF10zasERU4mBTozsI99lbxizkrzR7AnwQzHx3/7iTQ16i0EQf+LxrMTVsVSdqzpnnrZRSHnH29KKbB080k2I/v2tbS1CjHC9DkyufKxLfwIDAQAB";
        }
    }

    public enum Environment {
        STAGING, PRODUCTION
    }

}
