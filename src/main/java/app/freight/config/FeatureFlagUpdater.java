package app.freight.config;

import com.uber.model.core.generated.freight.ufo.ELEFeatureFlag;

import java.util.List;

/**
 * Write-capable view for providers (feeding/updating of flags)
 */
public interface FeatureFlagUpdater extends FeatureFlagReader {
    /**
     * Feeds new flag values into what FeatureFlagReader consumers query.
     */
    void updateFlags(List<ELEFeatureFlag> features);
}
