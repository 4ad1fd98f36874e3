package com.uber.ml.vision.common

import android.util.Size
import app.firebasemodel.CommonConfiguration
import app.firebasemodel.TensorDataType

/** Configuration for running a vision model. */
data class Configuration(
  val tfOptionsNumThreads: Int,
  val modelInputSize: Size,
  val modelInputType: TensorDataType,
  val remoteModel: RemoteModel,
  val preprocessorCenterCrop: Boolean = true,
  val shouldTrackModelInputOutput: Boolean = false,
  val fileUploaderEndpoint: String = "",
  val numUploadModelInputOutput: Int = 0,
  val uploadModelInputOutputThresholdTime: Double = 0.0,
  val common: CommonConfiguration = CommonConfiguration()
)
