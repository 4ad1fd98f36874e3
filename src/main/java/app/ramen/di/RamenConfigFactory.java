/*
 * Dagger factory for RamenParameters built from CachedExperiments through
 * RamenChannelModule.createParameters, with a null result rejected by
 * Preconditions.checkNotNullFromProvides.
 */
package app.ramen.di;

import app.experiment2.CachedExperiments;

import app.networking.params.RamenParameters;

public final class RamenConfigFactory implements dagger.internal.Factory {
   private final javax.inject.Provider<CachedExperiments> settingsProvider;

   @Override
   public Object get() {
      return create();
   }

   public RamenConfigFactory(javax.inject.Provider<CachedExperiments> settingsProvider) {
      this.settingsProvider = settingsProvider;
   }

   /**
    * Resolves the provider on each call and passes the value to the static overload taking
    * CachedExperiments; Java picks the overload by argument type.
    */
   public RamenParameters create() {
      return RamenConfigFactory.create(settingsProvider.get());
   }

   public static RamenConfigFactory create(javax.inject.Provider<CachedExperiments> settingsProvider) {
      return new RamenConfigFactory(settingsProvider);
   }

   public static RamenParameters create(CachedExperiments paramSet) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(RamenChannelModule.createParameters(paramSet));
   }
}
