/*
 * Factory functions that wire up split installation. provideSplitInstallManager picks the install
 * client, and provideDynamicSplitManager builds the controller around it. The controller also gets
 * a no-op second client, config read from cached parameters, and analytics listeners.
 * provideModuleInstaller exposes that same controller as a ModuleInstaller, and
 * provideFeatureRegistry needs that ModuleInstaller, so the controller has to be built before
 * both.
 */
package app.splits.di

import splitinstaller.ModuleInstaller
import android.content.Context
import android.content.ContextWrapper
import app.flavor.AppInfo
import app.lifecycle.install.NoOpSplitInstallManager
import app.parameters2.ParameterProvider
import app.parameters6.CachedParameterValues
import app.split.SplitInstallController
import app.split.SplitInstallManagerImpl
import app.splits.analytics.SplitAnalyticsProviderImpl
import app.splits.feature.FeatureLookupLogger
import app.feedback.keys.KeyResolver
import app.feedback.registry.DynamicFeatureLoader
import tracing.ManualTracerManagerProvider
import systemclock.SystemPerformanceClock
import com.zalrilix.analytics.core.AnalyticsTracker
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory

object SplitInstallModule {

  fun provideFeatureRegistry(
    moduleInstaller: ModuleInstaller,
    presidioAnalytics: AnalyticsTracker,
    featureProviderRegistry: KeyResolver
  ): DynamicFeatureLoader {
    return DynamicFeatureLoader(
      moduleInstaller = moduleInstaller,
      featureLookupListener = FeatureLookupLogger(presidioAnalytics),
      keyedRegistry = featureProviderRegistry
    )
  }

  fun provideSplitInstallManager(
    appContext: Context,
    presidioBuildConfig: AppInfo
  ): SplitInstallManager {
    // Debug builds get the local SplitInstallManagerImpl; all other builds get the Play Core
    // client that SplitInstallManagerFactory creates for appContext.
    return if (presidioBuildConfig.isDebug) {
      SplitInstallManagerImpl()
    } else {
      SplitInstallManagerFactory.create(appContext)
    }
  }

  fun provideDynamicSplitManager(
    appContext: Context,
    presidioAnalytics: AnalyticsTracker,
    cachedParameters: ParameterProvider,
    splitInstallManager: SplitInstallManager
  ): SplitInstallController {
    // The controller receives this wrapper around appContext, not appContext itself.
    val contextWrapper = ContextWrapper(appContext)
    return SplitInstallController(
      context = contextWrapper,
      realClient = splitInstallManager,
      niaClient = NoOpSplitInstallManager(),
      config = CachedParameterValues(cachedParameters),
      splitAnalyticsProvider = SplitAnalyticsProviderImpl(
        presidioAnalytics = presidioAnalytics,
        manualTracerManagerDef = ManualTracerManagerProvider.getInstance(),
        performanceClock = SystemPerformanceClock()
      )
    )
  }

  fun provideModuleInstaller(
    dynamicSplitManager: SplitInstallController
  ): ModuleInstaller {
    // No new object is built: the controller is returned as it is, typed as ModuleInstaller.
    return dynamicSplitManager
  }
}
