package app.model.errors

import com.uber.ml.vision.common.RemoteModel.MichelangeloRemoteModel
import com.uber.rib.core.ai_2
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import ml.model.ModelFileStore
import ml.model.ModelRunner
import ml.model.ModelStore

/**
 * Serves one remote model as a File through RxJava Singles, running every suspend call on
 * dispatcher.
 */
internal class MichelangeloModelLoader(
  private val dispatcher: CoroutineDispatcher = ai_2.a.a(),
  private val remoteModel: MichelangeloRemoteModel,
  private val storage: ModelFileStore,
  private val network: ModelRunner,
  private val michelangeloModelFeature: ScanTaskRunner = KeyedMutexLocker
) : ModelStore<File> {

  /**
   * The check and then the download or load run together inside michelangeloModelFeature.execute,
   * keyed by remoteModel.feature.
   */
  override fun getModel(): Single<File> = rxSingle(dispatcher) {
    michelangeloModelFeature
        .execute(remoteModel.feature) {
          loadModelSuspend()
        }
  }.observeOn(Schedulers.b())

  /**
   * Only reports whether the file is stored and never starts a download.
   */
  override fun isAvailable(): Single<Boolean> = rxSingle(dispatcher) {
    storage.isModelDownloaded(remoteModel)
  }.observeOn(Schedulers.b())

  override fun getDisplayName(): String = remoteModel.name

  /**
   * Fixed label that is the same for whichever remote model is wrapped.
   */
  override fun getTrackingName(): String = "michelangelo"

  // Uses the stored model file, downloading it first when it is not present yet.
  private suspend fun loadModelSuspend(): File = withContext(dispatcher) {
    if (!storage.isModelDownloaded(remoteModel)) {
      downloadModelSuspend()
    } else {
      storage.loadModelFile(remoteModel)
    }
  }

  /**
   * Saves the file while still inside runWithStream's block, so the stream is read before that
   * call returns.
   */
  private suspend fun downloadModelSuspend(): File =
    network.runWithStream(remoteModel) { inputStream ->
      val modelFile = storage.saveModel(remoteModel, inputStream)
      // Its result is discarded; only the saved file is returned.
      storage.getModelMetadata(remoteModel)
      modelFile
    }
}
