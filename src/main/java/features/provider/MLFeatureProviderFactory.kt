/*
 * Builds a ScannerModules by packing nine caller-supplied services into a private dependencies
 * object. It then hands that object, together with the MLFeatureProviderScope class, to Motif's
 * ScopeFactory, and the scope draws everything it needs from those dependencies.
 */
package features.provider

import android.content.Context
import app.flavor.AppInfo
import certificatepinning.CertificatePinner
import com.uber.ml.featureprovider.MLFeatureProviderScope
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.network.fileUploader.FileUploader
import app.feedback.registry.DynamicFeatureLoader
import moduleinstaller.ModuleInstaller
import motif.ScopeFactory
import app.parameters2.ParameterProvider
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import scan.modules.ScannerModules

/**
 * Factory for creating an [ScannerModules].
 */
object MLFeatureProviderFactory {
    /**
     * @return a new [ScannerModules] configured with the given dependencies
     */
    fun createProvider(
        appContext: Context,
        dynamicFeatureResolver: DynamicFeatureLoader,
        cachedParameters: ParameterProvider,
        moduleInstaller: ModuleInstaller,
        presidioAnalytics: AnalyticsTracker,
        fileUploader: FileUploader,
        presidioBuildConfig: AppInfo,
        realtimeClient: RealtimeClient<CarrierEarningsData>,
        certificatePinner: CertificatePinner
    ): ScannerModules {
        // Arguments are passed by position, so their order must match the
        // ProviderScopeDependencies constructor below.
        val providerDependencies =
            ProviderScopeDependencies(
                appContext,
                dynamicFeatureResolver,
                cachedParameters,
                moduleInstaller,
                presidioAnalytics,
                fileUploader,
                presidioBuildConfig,
                realtimeClient,
                certificatePinner
            )

        // For this to compile, the scope created from MLFeatureProviderScope must be assignable to
        // ScannerModules, the declared return type.
        return ScopeFactory.create(
            MLFeatureProviderScope::class.java,
            providerDependencies
        )
    }

    /**
     * Adapts the factory's parameters to MLFeatureProviderScope.Dependencies, and several are
     * renamed along the way: presidioAnalytics becomes analytics, realtimeClient becomes
     * michelangeloClientProvider and cachedParameters becomes cachedParametersProvider.
     */
    private class ProviderScopeDependencies(
        override val context: Context,
        override val dynamicFeatureResolver: DynamicFeatureLoader,
        override val cachedParametersProvider: ParameterProvider,
        override val moduleInstaller: ModuleInstaller,
        override val analytics: AnalyticsTracker,
        override val fileUploader: FileUploader,
        override val presidioBuildConfig: AppInfo,
        override val michelangeloClientProvider: RealtimeClient<CarrierEarningsData>,
        override val certificatePinner: CertificatePinner
    ) : MLFeatureProviderScope.Dependencies
}
