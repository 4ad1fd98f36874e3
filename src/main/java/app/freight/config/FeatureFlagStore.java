/*
 * Holds four feature flags in memory. All of them stay false until updateFlags applies a list of
 * ELEFeatureFlag entries.
 */
package app.freight.config;

import com.uber.model.core.generated.freight.ufo.ELEFeatureFlag;

import java.util.List;

/**
 * In-memory implementation. Simple holder that answers flag queries.
 */
public class FeatureFlagStore implements FeatureFlagUpdater {
    private boolean ccTopOfFunnelEnabled = false;
    private boolean pchEnabled = false;
    private boolean cobEnabled = false;
    private boolean homeFeedEnabled = false;


    public FeatureFlagStore() {
    }

    @Override
    public boolean isCcTopOfFunnelEnabled() {
        return ccTopOfFunnelEnabled;
    }

    @Override
    public boolean isPchEnabled() {
        return pchEnabled;
    }

    @Override
    public boolean isCobEnabled() {
        return cobEnabled;
    }

    @Override
    public boolean isHomeFeedEnabled() {
        return homeFeedEnabled;
    }

    @Override
    public void updateFlags(List<ELEFeatureFlag> features) {
        // An entry may carry any subset of the four flags. A flag that is null in an entry leaves
        // the stored value unchanged, when several entries set the same flag the last one wins,
        // and an empty list changes nothing.
        for(ELEFeatureFlag flag : features) {
            if (flag.ccTopOfFunnelFlag() != null) {
                // Boolean.TRUE.equals turns a null enabled() into false instead of failing on
                // unboxing.
                ccTopOfFunnelEnabled = Boolean.TRUE.equals(flag.ccTopOfFunnelFlag().enabled());
            }
            if (flag.pchFlag() != null) {
                pchEnabled = Boolean.TRUE.equals(flag.pchFlag().enabled());
            }
            if (flag.cobFlag() != null) {
                cobEnabled = Boolean.TRUE.equals(flag.cobFlag().enabled());
            }
            if (flag.homeFeedFlag() != null) {
                homeFeedEnabled = Boolean.TRUE.equals(flag.homeFeedFlag().enabled());
            }
        }
    }

    @Override
    public boolean isLoaded() {
        // Reports loaded from construction onward, even before any updateFlags call, so readers
        // see the false defaults.
        return true;
    }
}
