/*
 * Dagger factory that produces the optional streamgate configuration from the RamenParameters
 * flags, leaving the decision to RamenChannelModule.getOptionalConfig. Each provide call reads the
 * flags provider again.
 */
package app.ramen.di;

import app.networking.params.RamenParameters;

import com.google.common.base.Optional;
import com.zalrilix.network.ramen.StreamgateConfig;

public final class OptionalConfigFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<RamenParameters> flagsProvider;

    public OptionalConfigFactory(javax.inject.Provider<RamenParameters> provider) {
        this.flagsProvider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public Optional<StreamgateConfig> provide() {
        return provideOptionalConfig(this.flagsProvider.get());
    }

    public static OptionalConfigFactory create(javax.inject.Provider<RamenParameters> provider) {
        return new OptionalConfigFactory(provider);
    }

    public static Optional<StreamgateConfig> provideOptionalConfig(RamenParameters flags) {
        // getOptionalConfig returns Optional.absent rather than null when the endpoint is empty,
        // so the null check also passes in that case.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RamenChannelModule.getOptionalConfig(flags));
    }
}
