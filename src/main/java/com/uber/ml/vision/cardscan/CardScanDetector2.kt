/*
 * Prepares the card scan model for use. The configuration is built from cached parameters, and
 * that configuration selects the model file. Both values are lazy, so the first warmUp call
 * triggers the configuration read and the file lookup in that order.
 */
package com.uber.ml.vision.cardscan

import android.util.Size
import app.parameters2.ParameterProvider
import com.uber.ml.vision.common.Configuration
import com.uber.ml.vision.common.RemoteModel
import app.metrics.frame.InstrumentationStore
import io.reactivex.Completable
import java.io.File
import ml.model.ModelStore
import mlmodel.toCompletable
import app.firebasemodel.CommonConfiguration
import app.firebasemodel.TensorDataType
import app.barcode.presidio.InstrumentedConfigFactory
import app.barcode.presidio.ModelFileProvider
import scan.type.ScanType

class CardScanDetector2(
  private val cachedParameters: ParameterProvider,
  private val instrumentation: InstrumentationStore,
  private val modelProviderFactory: ModelFileProvider,
  private val instrumentationLoggingFactory: InstrumentedConfigFactory
) : CardScanDetector {
  /**
   * Built once on first access from the parameter values cached at that moment; later parameter
   * changes do not reach this detector.
   */
  private val configuration: Configuration by lazy { createConfiguration(cachedParameters) }
  /**
   * Reading this forces configuration first, because getModelFile needs it.
   */
  private val modelFileProvider: ModelStore<File> by lazy {
    modelProviderFactory.getModelFile(configuration)
  }

  override fun warmUp(): Completable {
    return modelFileProvider.toCompletable()
  }

  private fun createConfiguration(cachedParameters: ParameterProvider): Configuration {
    val params = CardScanParameters.create(cachedParameters)

    // The boolean flag picks the source: true uses the Michelangelo model name tagged with
    // ScanType.CardScan, false uses the Firebase model name.
    val remoteModel = if (params.maModelEnabled().cachedValue) {
      RemoteModel.MichelangeloRemoteModel(params.maModelName().cachedValue, ScanType.CardScan)
    } else {
      RemoteModel.FirebaseRemoteModel(params.getModelName().cachedValue)
    }

    // The long parameters are narrowed with toInt. With the defaults this gives 2 threads and a
    // 720x480 input. Center crop is set to false here, overriding the Configuration default of
    // true.
    return Configuration(
      tfOptionsNumThreads = params.getTfOptionsNumThreads().cachedValue.toInt(),
      modelInputSize = Size(
        params.getModelInputWidth().cachedValue.toInt(),
        params.getModelInputHeight().cachedValue.toInt()
      ),
      modelInputType = TensorDataType.fromString(params.getModelInputType().cachedValue),
      remoteModel = remoteModel,
      preprocessorCenterCrop = false,
      common = CommonConfiguration.fromParameters(cachedParameters)
    )
  }

}
