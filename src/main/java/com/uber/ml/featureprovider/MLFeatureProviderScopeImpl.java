/*
 * Builds the ML vision features (card scan, face and document image quality, and barcode scanning)
 * from an outside Dependencies object as lazily created objects cached per scope. Each provide
 * method guards its own volatile field with double-checked locking; the field starts at the
 * sentinel a and is replaced once, so repeat calls return the same instance. Providers call one
 * another, so the first request for a feature builds its whole chain, such as the parameters,
 * instrumentation store, frame quality checker and sampler behind card scanning. The get methods
 * at the end read Dependencies on each call and cache nothing. Objects that componentBuilder
 * creates use the factory methods of MLFeatureProviderScope.MLFeatureProviderModule, since
 * NullBuilder adds nothing.
 */
package com.uber.ml.featureprovider;

import static boo.a_2.a;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import modules.ModuleInstaller;

import android.content.Context;

import app.barcode.BarcodeScannerFactory;
import app.barcode.scanner.BarcodeModuleProvider;
import app.barcode.scanner.BarcodeScannerBuilder;
import app.barcode.scanner.BarcodeScannerProvider;
import app.barcode.presidio.InstrumentedConfigFactory;
import app.barcode.presidio.ModelFileProvider;
import app.barcode.presidio.ModelStoreFactory;
import app.feedback.registry.DynamicFeatureLoader;
import app.flavor.AppInfo;
import app.metrics.frame.InstrumentationStore;
import app.model.errors.SimpleStore;
import app.parameters2.ParameterProvider;

import barcodescan.models.BarcodeScanFlags;
import barcodescan.models.BarcodeScanner;

import bop.g_2;
import bop.z_2;

import com.uber.ml.vision.cardscan.CardScanDetector;
import com.uber.ml.vision.cardscan.CardScanDetector2;
import com.uber.ml.vision.documentimagequality.DocumentImageQualityDetector;
import com.uber.ml.vision.documentimagequality.DocumentImageQualityDetectorImpl;
import com.uber.ml.vision.faceimagequality.FaceImageQualityDetector;
import com.uber.ml.vision.faceimagequality.FaceImageQualityModel;
import com.uber.model.core.generated.edge.services.michelangelomobile.MichelangeloMobileClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.network.fileUploader.FileUploader;

import dynamic.feature.DynamicFeatureManager;

import ml.model.ModelFileStore;
import ml.model.ModelRunner;

public class MLFeatureProviderScopeImpl implements MLFeatureProviderScope {
  private final Dependencies dependencies;
  /**
   * One module instance serves every factory call below; because NullBuilder has an empty body,
   * all of its behaviour comes from MLFeatureProviderScope.MLFeatureProviderModule.
   */
  private final MLFeatureProviderScope.MLFeatureProviderModule componentBuilder = new NullBuilder();

  /**
   * Each cache field holds the sentinel a until its provider fills it. The Object type lets one
   * sentinel serve every field, so each provider casts on return. volatile lets the first,
   * unlocked read see a value that another thread finished publishing.
   */
  private volatile Object cardScanDetector = a;
  private volatile Object cardScanner = a;
  private volatile Object faceImageQualityChecker = a;
  private volatile Object faceImageQuality = a;
  private volatile Object documentImageQualityChecker = a;
  private volatile Object documentImageQuality = a;
  private volatile Object modelDataProvider = a;
  private volatile Object modelSelector = a;
  private volatile Object modelStore = a;
  private volatile Object persistentStorage = a;
  private volatile Object modelLoader = a;
  private volatile Object mlFeatures = a;
  private volatile Object unusedBarcodeProvider = a;
  private volatile Object unusedBarcodeConfig = a;
  private volatile Object unusedDownloadProvider = a;
  private volatile Object unusedNetworkProvider = a;
  private volatile Object unusedModelProvider = a;
  private volatile Object mediaCache = a;
  private volatile Object requestExecutor = a;
  private volatile Object michelangeloClient = a;
  private volatile Object deviceInfo = a;
  private volatile Object uploadService = a;
  private volatile Object uploadDispatcher = a;
  private volatile Object imageUtils = a;
  private volatile Object frameProcessor = a;
  private volatile Object frameSampler = a;
  private volatile Object frameQualityChecker = a;

  public MLFeatureProviderScopeImpl(Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Interface getters hand out the cached objects, so repeated calls return one shared instance
   * per scope.
   */
  @Override
  public FaceImageQualityDetector getFaceQuality() {
    return provideFaceImageQuality();
  }

  @Override
  public CardScanDetector getCardScan() {
    return provideCardScanner();
  }

  @Override
  public DocumentImageQualityDetector getDocumentQuality() {
    return provideDocumentImageQuality();
  }

  /**
   * Barcode scanning is served by provideMlFeatures, which combines the scanner factory, scanner
   * provider and scan flags below.
   */
  @Override
  public BarcodeScanner getBarcodeScan() {
    return provideMlFeatures();
  }

  @Override
  public Context getContext() {
    return getAppContext();
  }

  @Override
  public AnalyticsTracker getAnalytics() {
    return getAnalyticsClient();
  }

  /**
   * The outer check skips the lock once the value is built; the inner check under the lock stops
   * two threads that both saw a from building twice. Nested provider calls inside the block take
   * the same monitor again, which Java's reentrant locks allow.
   */
  CardScanDetector2 provideCardScanDetector() {
    if (this.cardScanDetector == a) {
      synchronized (this) {
        if (this.cardScanDetector == a) {
          this.cardScanDetector =
              new CardScanDetector2(
                  getNetworkClient(), provideImageUtils(), provideFrameQualityChecker(), provideFrameSampler());
        }
      }
    }
    return (CardScanDetector2) this.cardScanDetector;
  }

  /**
   * Stores the same object as cardScanDetector and only exposes it as CardScanDetector, so
   * getCardScan and provideCardScanDetector return one instance.
   */
  CardScanDetector provideCardScanner() {
    if (this.cardScanner == a) {
      synchronized (this) {
        if (this.cardScanner == a) {
          this.cardScanner = provideCardScanDetector();
        }
      }
    }
    return (CardScanDetector) this.cardScanner;
  }

  /**
   * Receives the same cached instrumentation store, frame quality checker and sampler that the
   * card and document detectors use.
   */
  FaceImageQualityModel provideFaceImageQualityChecker() {
    if (this.faceImageQualityChecker == a) {
      synchronized (this) {
        if (this.faceImageQualityChecker == a) {
          this.faceImageQualityChecker =
              new FaceImageQualityModel(
                  getNetworkClient(),
                  provideImageUtils(),
                  provideFrameProcessor(),
                  provideFrameQualityChecker(),
                  provideFrameSampler());
        }
      }
    }
    return (FaceImageQualityModel) this.faceImageQualityChecker;
  }

  /**
   * Stores the same object as faceImageQualityChecker, typed as the FaceImageQualityDetector
   * interface.
   */
  FaceImageQualityDetector provideFaceImageQuality() {
    if (this.faceImageQuality == a) {
      synchronized (this) {
        if (this.faceImageQuality == a) {
          this.faceImageQuality = provideFaceImageQualityChecker();
        }
      }
    }
    return (FaceImageQualityDetector) this.faceImageQuality;
  }

  DocumentImageQualityDetectorImpl provideDocumentImageQualityChecker() {
    if (this.documentImageQualityChecker == a) {
      synchronized (this) {
        if (this.documentImageQualityChecker == a) {
          this.documentImageQualityChecker =
              new DocumentImageQualityDetectorImpl(
                  getNetworkClient(),
                  provideImageUtils(),
                  provideFrameProcessor(),
                  provideFrameQualityChecker(),
                  provideFrameSampler());
        }
      }
    }
    return (DocumentImageQualityDetectorImpl) this.documentImageQualityChecker;
  }

  /**
   * Stores the same object as documentImageQualityChecker, typed as the
   * DocumentImageQualityDetector interface.
   */
  DocumentImageQualityDetector provideDocumentImageQuality() {
    if (this.documentImageQuality == a) {
      synchronized (this) {
        if (this.documentImageQuality == a) {
          this.documentImageQuality = provideDocumentImageQualityChecker();
        }
      }
    }
    return (DocumentImageQualityDetector) this.documentImageQuality;
  }

  /**
   * Caches this scope itself as the barcode builder's parent component; the cast on return throws
   * ClassCastException unless the scope also implements BarcodeScannerBuilder.ParentComponent.
   */
  BarcodeScannerBuilder.ParentComponent provideModelDataProvider() {
    if (this.modelDataProvider == a) {
      synchronized (this) {
        if (this.modelDataProvider == a) {
          this.modelDataProvider = getSelf();
        }
      }
    }
    return (BarcodeScannerBuilder.ParentComponent) this.modelDataProvider;
  }

  /**
   * Combines this scope, the cached DynamicFeatureManager and the module installer from
   * Dependencies.
   */
  BarcodeModuleProvider provideModelSelector() {
    if (this.modelSelector == a) {
      synchronized (this) {
        if (this.modelSelector == a) {
          this.modelSelector =
              new BarcodeModuleProvider(
                  provideModelDataProvider(), provideMediaCache(), getRequestPolicy());
        }
      }
    }
    return (BarcodeModuleProvider) this.modelSelector;
  }

  BarcodeScanFlags provideModelStore() {
    if (this.modelStore == a) {
      synchronized (this) {
        if (this.modelStore == a) {
          this.modelStore = this.componentBuilder.createBarcodeScanFlags(getNetworkClient());
        }
      }
    }
    return (BarcodeScanFlags) this.modelStore;
  }

  BarcodeScannerFactory providePersistentStorage() {
    if (this.persistentStorage == a) {
      synchronized (this) {
        if (this.persistentStorage == a) {
          this.persistentStorage =
              this.componentBuilder.createBarcodeScannerFactory(
                  getAppContext(), getAnalyticsClient());
        }
      }
    }
    return (BarcodeScannerFactory) this.persistentStorage;
  }

  BarcodeScannerProvider provideModelLoader() {
    if (this.modelLoader == a) {
      synchronized (this) {
        if (this.modelLoader == a) {
          this.modelLoader = new BarcodeScannerProvider(provideModelSelector());
        }
      }
    }
    return (BarcodeScannerProvider) this.modelLoader;
  }

  /**
   * Java evaluates the arguments left to right, so the first call builds the scanner factory, then
   * the provider chain (BarcodeScannerProvider, BarcodeModuleProvider, DynamicFeatureManager),
   * then the scan flags.
   */
  BarcodeScanner provideMlFeatures() {
    if (this.mlFeatures == a) {
      synchronized (this) {
        if (this.mlFeatures == a) {
          this.mlFeatures =
              this.componentBuilder.provideBarcodeScanner(
                  providePersistentStorage(), provideModelLoader(), provideModelStore());
        }
      }
    }
    return (BarcodeScanner) this.mlFeatures;
  }

  DynamicFeatureManager provideMediaCache() {
    if (this.mediaCache == a) {
      synchronized (this) {
        if (this.mediaCache == a) {
          this.mediaCache = new DynamicFeatureManager(getCacheProvider());
        }
      }
    }
    return (DynamicFeatureManager) this.mediaCache;
  }

  /**
   * Built by the module from the value Dependencies returns from getCertificatePinner.
   */
  z_2 provideRequestExecutor() {
    if (this.requestExecutor == a) {
      synchronized (this) {
        if (this.requestExecutor == a) {
          this.requestExecutor = this.componentBuilder.createOkHttpClient(getImageTransport());
        }
      }
    }
    return (z_2) this.requestExecutor;
  }

  /**
   * The cast on return is unchecked because the field is typed Object.
   */
  MichelangeloMobileClient<CarrierEarningsData> provideMichelangeloClient() {
    if (this.michelangeloClient == a) {
      synchronized (this) {
        if (this.michelangeloClient == a) {
          this.michelangeloClient = new MichelangeloMobileClient<>(getMichelangeloApi());
        }
      }
    }
    return (MichelangeloMobileClient<CarrierEarningsData>) this.michelangeloClient;
  }

  SimpleStore provideDeviceInfo() {
    if (this.deviceInfo == a) {
      synchronized (this) {
        if (this.deviceInfo == a) {
          this.deviceInfo = new SimpleStore(getAppContext());
        }
      }
    }
    return (SimpleStore) this.deviceInfo;
  }

  /**
   * Needs both the Michelangelo client and the request executor, so its first call builds both.
   */
  ModelRunner provideUploadService() {
    if (this.uploadService == a) {
      synchronized (this) {
        if (this.uploadService == a) {
          this.uploadService =
              this.componentBuilder.createMichelangeloClient(
                  provideMichelangeloClient(), provideRequestExecutor());
        }
      }
    }
    return (ModelRunner) this.uploadService;
  }

  ModelFileStore provideUploadDispatcher() {
    if (this.uploadDispatcher == a) {
      synchronized (this) {
        if (this.uploadDispatcher == a) {
          this.uploadDispatcher =
              this.componentBuilder.createMichelangeloSimpleStore(
                  getAppContext(), provideDeviceInfo());
        }
      }
    }
    return (ModelFileStore) this.uploadDispatcher;
  }

  /**
   * Created by the module with no inputs and passed to the card, face and document detectors, the
   * frame processor and the sampler, so all of them share one InstrumentationStore.
   */
  InstrumentationStore provideImageUtils() {
    if (this.imageUtils == a) {
      synchronized (this) {
        if (this.imageUtils == a) {
          this.imageUtils = this.componentBuilder.createDefaultRemoteModelFactory();
        }
      }
    }
    return (InstrumentationStore) this.imageUtils;
  }

  /**
   * In this scope only the face and document quality detectors use this factory.
   */
  ModelStoreFactory provideFrameProcessor() {
    if (this.frameProcessor == a) {
      synchronized (this) {
        if (this.frameProcessor == a) {
          this.frameProcessor =
              new ModelStoreFactory(
                  getAppContext(),
                  provideImageUtils(),
                  getImageEncoder(),
                  getFileUploader(),
                  getAnalyticsClient());
        }
      }
    }
    return (ModelStoreFactory) this.frameProcessor;
  }

  InstrumentedConfigFactory provideFrameSampler() {
    if (this.frameSampler == a) {
      synchronized (this) {
        if (this.frameSampler == a) {
          this.frameSampler =
              new InstrumentedConfigFactory(getAnalyticsClient(), provideImageUtils());
        }
      }
    }
    return (InstrumentedConfigFactory) this.frameSampler;
  }

  /**
   * This is the deepest chain. Its first call builds the SimpleStore and ModelFileStore, then the
   * Michelangelo client, request executor and ModelRunner, before creating this provider.
   */
  ModelFileProvider provideFrameQualityChecker() {
    if (this.frameQualityChecker == a) {
      synchronized (this) {
        if (this.frameQualityChecker == a) {
          this.frameQualityChecker =
              new ModelFileProvider(
                  getAppContext(),
                  getAnalyticsClient(),
                  provideUploadDispatcher(),
                  provideUploadService());
        }
      }
    }
    return (ModelFileProvider) this.frameQualityChecker;
  }

  /**
   * This and the following getters pass through to Dependencies on every call without caching, so
   * what they return depends entirely on that implementation.
   */
  Context getAppContext() {
    return this.dependencies.getContext();
  }

  DynamicFeatureLoader getCacheProvider() {
    return this.dependencies.getDynamicFeatureLoader();
  }

  ParameterProvider getNetworkClient() {
    return this.dependencies.getCachedParametersProvider();
  }

  RealtimeClient<CarrierEarningsData> getMichelangeloApi() {
    return this.dependencies.getMichelangeloClientProvider();
  }

  ModuleInstaller getRequestPolicy() {
    return this.dependencies.getModuleInstaller();
  }

  AnalyticsTracker getAnalyticsClient() {
    return this.dependencies.getAnalytics();
  }

  FileUploader getFileUploader() {
    return this.dependencies.getFileUploader();
  }

  AppInfo getImageEncoder() {
    return this.dependencies.getAppInfo();
  }

  g_2 getImageTransport() {
    return this.dependencies.getCertificatePinner();
  }

  /**
   * Returns this scope so it can serve as its own barcode parent component.
   */
  MLFeatureProviderScope getSelf() {
    return this;
  }

  /**
   * Adds no overrides, so every componentBuilder call runs the module's own factory method.
   */
  private static class NullBuilder extends MLFeatureProviderScope.MLFeatureProviderModule { }
}
