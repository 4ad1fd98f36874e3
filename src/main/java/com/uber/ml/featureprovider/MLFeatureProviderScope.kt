/*
 * Defines a Motif scope that supplies objects shared by ML features. It joins scanner modules and
 * barcode scanner component provision with the inputs listed in Dependencies. The nested module
 * turns those inputs into ready objects. Cached parameters become BarcodeScanFlags, which choose
 * between two scanner sources. The certificate pinner feeds an OkHttpClient, which joins a client
 * to form the ModelRunner. Context and a store form the ModelFileStore. Apart from the static
 * InstrumentationStore.FACTORY, each factory method reads only its own arguments.
 */
package com.uber.ml.featureprovider

import android.content.Context
import app.flavor.AppInfo
import barcodescan.models.BarcodeScanFlags
import barcode.BarcodeScanner
import barcodescanner.BarcodeScannerComponent
import app.barcode.scanner.BarcodeScannerProvider
import app.parameters2.ParameterProvider
import com.uber.model.core.generated.edge.services.michelangelomobile.MichelangeloMobileClient
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.network.fileUploader.FileUploader
import app.feedback.registry.DynamicFeatureLoader
import installer.ModuleInstaller
import app.metrics.frame.InstrumentationStore
import michelangelo.DefaultModelFileStore
import app.model.errors.ModelDownloader
import app.model.errors.SimpleStore
import app.model.errors.StoreTaskRunner
import mlmodel.ModelFileStore
import ml.model.ModelRunner
import motif.Creatable
import motif.Scope
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import scan.modules.ScannerModules
import app.barcode.BarcodeScannerFactory

/**
 * ML team feature scope holds factories to objects that will be reused in ML team's features.
 */
@Scope
interface MLFeatureProviderScope : Creatable<MLFeatureProviderScope.Dependencies>, ScannerModules,
  BarcodeScannerComponent.Provider {

  /**
   * Everything the enclosing graph must hand in before this scope can be created; the module
   * methods below draw their arguments from these and from each other's results.
   */
  interface Dependencies {
    fun context(): android.content.Context
    fun tlProvider(): DynamicFeatureLoader
    fun cachedParametersProvider(): ParameterProvider
    fun alrProvider(): ModuleInstaller
    fun analytics(): AnalyticsTracker
    fun fileUploader(): FileUploader
    fun bhdProvider(): AppInfo
    fun michelangeloClientProvider(): RealtimeClient<CarrierEarningsData>
    fun certificatePinner(): CertificatePinner
  }

  abstract class MLFeatureProviderModule {

    /**
     * Wraps the cached parameters so the scanner choice in provideBarcodeScanner reads a single
     * typed flag.
     */
    fun createBarcodeScannerParameters(cachedParameters: ParameterProvider): BarcodeScanFlags {
      return BarcodeScanFlags.create(cachedParameters)
    }

    fun createBarcodeScannerFactory(
      context: android.content.Context,
      analytics: AnalyticsTracker
    ): BarcodeScannerFactory {
      return BarcodeScannerFactory(context, analytics)
    }

    /** Abstracts away what scanner is used in the flows that  need a barcode scanner */
    fun provideBarcodeScanner(
      visionBarcodeScannerFactory: BarcodeScannerFactory,
      mlkitBarcodeScannerFactory: BarcodeScannerProvider,
      barcodeScannerParameters: BarcodeScanFlags
    ): BarcodeScanner {
      // The flag is read from its cached value at the moment of the call, so a change takes effect
      // only the next time a scanner is provided. For example, a cached value of true returns the
      // ML Kit provider, and false returns the vision factory.
      return if (barcodeScannerParameters.parameter.getCachedValue()) {
        mlkitBarcodeScannerFactory
      } else {
        visionBarcodeScannerFactory
      }
    }

    fun createOkHttpClient(certificatePinner: CertificatePinner): OkHttpClient {
        // Only certificate pinning is configured; every other client setting keeps the OkHttp
        // builder defaults.
        return OkHttpClient.Builder().apply { this.certificatePinner(certificatePinner) }.build()
    }

    fun createMichelangeloClient(
      michelangeloMobileClient: MichelangeloMobileClient<CarrierEarningsData>,
      okHttpClient: OkHttpClient
    ): ModelRunner {
        // The pinned client from createOkHttpClient is passed in here, so model downloads go
        // through the same pinning rules.
        return ModelDownloader(
            michelangeloClient = michelangeloMobileClient,
            okHttpClient = okHttpClient
        )
    }

    fun createMichelangeloSimpleStore(
        context: Context,
        michelangeloSimpleStore: SimpleStore,
    ): ModelFileStore {
        return DefaultModelFileStore(context, michelangeloSimpleStore as StoreTaskRunner)
    }

    fun createDefaultRemoteModelFactory(): InstrumentationStore {
        // Each call invokes warmUp again on the shared static FACTORY and returns its result.
        return InstrumentationStore.FACTORY.warmUp()
    }
  }
}
