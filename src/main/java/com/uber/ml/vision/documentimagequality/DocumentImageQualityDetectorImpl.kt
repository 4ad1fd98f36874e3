/*
 * Builds document image quality processors. The parameter-backed config is captured at
 * construction. On first use it is converted into a VisionConfiguration ("detector"), which in
 * turn keys the model file lookup. prepare exposes that model fetch as a Completable. Each
 * createProcessor call wires new data logging, instrumentation and a type-specific preprocessor
 * into a DocumentImageQualityModel that shares the detector and the model provider.
 */
package com.uber.ml.vision.documentimagequality

import android.util.Size
import app.barcode.presidio.InstrumentedConfigFactory
import app.barcode.presidio.ModelFileProvider
import app.barcode.presidio.ModelStoreFactory
import app.firebasemodel.CommonConfiguration
import app.firebasemodel.TensorDataType
import app.metrics.frame.InstrumentationDeps
import app.metrics.frame.InstrumentationStore
import app.parameters2.ParameterProvider
import com.uber.ml.vision.common.ImageProcessorFactory
import com.uber.ml.vision.common.RemoteModel
import com.uber.ml.vision.common.VisionConfiguration
import io.reactivex.Completable
import ml.model.toCompletable
import scan.type.ScanType

class DocumentImageQualityDetectorImpl(
    private val cachedParameters: ParameterProvider,
    private val instrumentation: InstrumentationStore,
    private val dataLoggerFactory: ModelStoreFactory,
    private val modelProviderFactory: ModelFileProvider,
    private val instrumentationLoggingFactory: InstrumentedConfigFactory
) : DocumentImageQualityDetector {
    /**
     * Only the config object is made here; its parameter values are read later, when the detector
     * is built.
     */
    private val configuration: DocumentImageQualityConfig = DocumentImageQualityConfig.create(cachedParameters)

    /**
     * Built once, on first access, from the cached parameter values at that moment; later
     * parameter changes do not reach it.
     */
    private val detector by lazy {
        buildDetector(cachedParameters, configuration)
    }
    /**
     * First access also builds the detector, because the model file is looked up by that
     * configuration.
     */
    private val modelProvider by lazy { modelProviderFactory.getModelFile(detector) }

    /**
     * Calling prepare forces the model provider, and with it the detector, to be created.
     */
    override fun prepare(): Completable = modelProvider.toCompletable()

    @Suppress("UNCHECKED_CAST")
    override fun <ImageType> createProcessor(type: Class<ImageType>): DocumentImageQualityProcessor<ImageType> {
        val dataLogging = dataLoggerFactory.createModelManager(
            detector,
            ScanType.DocumentImageQuality
        )

        val instrumentationDeps = InstrumentationDeps(
            instrumentation,
            instrumentationLoggingFactory.createConfig(detector),
            dataLogging
        )

        return DocumentImageQualityModel(
            modelProvider,
            detector,
            ImageProcessorFactory.createProcessor(type, detector, instrumentationDeps.instrumentation),
            instrumentationDeps,
            configuration
        ) as DocumentImageQualityProcessor<ImageType>
    }

    private fun buildDetector(
        cachedParameters: ParameterProvider,
        configuration: DocumentImageQualityConfig
    ): VisionConfiguration {
        // Chooses the remote model. When the flag is true, a Michelangelo model named by
        // maModelName is used; otherwise a Firebase model named by modelName is used, with
        // "doc_scan_check" as the default.
        val isMAModel = configuration.isModelEnabled.cachedValue
        val remoteModel: RemoteModel = if (isMAModel) {
            RemoteModel.MichelangeloRemoteModel(
                configuration.maModelName.cachedValue, ScanType.DocumentImageQuality
            )
        } else {
            RemoteModel.FirebaseRemoteModel(configuration.modelName.cachedValue)
        }
        // The square input comes from one value, for example 224 gives Size(224, 224). Uploads are
        // enabled only for a positive count. The !! on the endpoint and on the threshold throws
        // NullPointerException when either cached value is null.
        return VisionConfiguration(
            numThreads = configuration.numThreads.cachedValue.toInt(),
            inputDimension = Size(
                configuration.inputDimension.cachedValue.toInt(),
                configuration.inputDimension.cachedValue.toInt()
            ),
            inputType = TensorDataType.fromString(configuration.inputType.cachedValue),
            remoteModel = remoteModel,
            enableModelDownloaderIoOnWorkerThread = false,
            enableModelInputOutputUpload = configuration.uploadCount.cachedValue > 0,
            modelInputOutputUploadEndpoint = configuration.uploadEndpoint.cachedValue!!,
            numUploadModelInputOutput = configuration.uploadCount.cachedValue.toInt(),
            uploadModelInputOutputThresholdTime = configuration.uploadThresholdTime.cachedValue!!,
            common = CommonConfiguration.create(cachedParameters)
        )
    }
}
