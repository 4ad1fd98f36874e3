/*
 * Supplies a face image quality processor whose one shown operation reports whether the model file
 * can be obtained. The configuration and the model file are both lazy. Parameters are therefore
 * read, and the file requested, only on the first checkAvailability call, and the results are
 * reused afterwards. A parameter flag chooses between a MichelangeloRemoteModel tagged with
 * ScanType.FaceImageQuality and a FirebaseRemoteModel.
 */
package com.uber.ml.vision.faceimagequality

import android.util.Size
import com.uber.ml.vision.common.RemoteModel
import com.uber.ml.vision.common.VisionConfiguration
import app.barcode.presidio.InstrumentedConfigFactory
import app.barcode.presidio.ModelFileProvider
import app.barcode.presidio.ModelStoreFactory
import io.reactivex.Completable
import app.metrics.frame.InstrumentationStore
import model.toCompletable
import app.parameters2.ParameterProvider
import scan.type.ScanType
import app.firebasemodel.CommonConfiguration
import app.firebasemodel.TensorDataType

internal class FaceImageQualityModel(
  private val cachedParameters: ParameterProvider,
  private val instrumentation: InstrumentationStore,
  private val dataLoggerFactory: ModelStoreFactory,
  private val modelProviderFactory: ModelFileProvider,
  private val instrumentationLoggingFactory: InstrumentedConfigFactory
) : FaceImageQualityProcessor {

  /**
   * Built once from the parameter cache on first access, so this instance keeps those values for
   * its whole life.
   */
  private val configuration by lazy { buildConfiguration(cachedParameters) }

  /**
   * Reading this forces the configuration first, because the model file is looked up from it.
   */
  private val modelProvider by lazy { modelProviderFactory.getModelFile(configuration) }

  override fun checkAvailability(): Completable = modelProvider.toCompletable()

  private fun buildConfiguration(parameters: ParameterProvider): VisionConfiguration {
    val params = FaceImageQualityParameters.create(parameters)
    // The input is square, so a dimension of 224 gives Size(224, 224).
    val inputSize = params.modelInputDimension().cachedValue.toInt()
    val remoteModel =
      if (params.isModelEnabled().cachedValue) {
        RemoteModel.MichelangeloRemoteModel(
          params.maModelName().cachedValue, instrumentationType)
      } else {
        RemoteModel.FirebaseRemoteModel(params.modelName().cachedValue)
      }
    // Model input/output tracking is on only when uploadCount is above zero, so a count of 0
    // leaves it off.
    return VisionConfiguration(
      numOfThreads = params.numThreads().cachedValue.toInt(),
      modelInputSize = Size(inputSize, inputSize),
      dataType = TensorDataType.fromString(params.modelInputType().cachedValue),
      remoteModel = remoteModel,
      isMaModelEnabled = true,
      shouldTrackModelInputOutput = params.uploadCount().cachedValue > 0,
      uploadEndpoint = params.fileUploaderEndpoint().cachedValue,
      uploadCount = params.uploadCount().cachedValue.toInt(),
      uploadThresholdTime = params.uploadThresholdTime().cachedValue,
      commonConfiguration = CommonConfiguration.create(parameters)
    )
  }

  companion object {

    private val instrumentationType = ScanType.FaceImageQuality
  }
}
