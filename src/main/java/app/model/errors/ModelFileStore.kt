package app.model.errors

import android.content.Context
import app.model.storage.ModelStorage
import com.uber.ml.vision.common.RemoteModel
import download.error.DownloadError
import download.error.DownloadException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

/**
 * Model files live at filesDir/michelangelo/<feature id>/<model id>/0, where each id is a random
 * UUID persisted in the store under the feature or model name, so the same names resolve to the
 * same path on later calls.
 */
class ModelFileStore(
  private val context: Context,
  michelangeloSimpleStore: StoreTaskRunner,
  private val uuidGenerate: () -> String = { UUID.randomUUID().toString() }
) : ModelStorage {

  private val simpleStore = michelangeloSimpleStore

  private val filesDir: File by lazy { context.filesDir }

  // Resolving the path can create and store new ids, so even this check may write to the store.
  override suspend fun isModelDownloaded(remoteModel: RemoteModel.MichelangeloRemoteModel): Boolean {
    return File(filesDir.path, getFileName(remoteModel)).exists()
  }

  override suspend fun saveModel(remoteModel: RemoteModel.MichelangeloRemoteModel, inputStream: InputStream): File {
    try {
      val file = loadModelFile(remoteModel)
      // Creates both id directories on first save; a file that already exists is simply
      // overwritten.
      if (!file.exists()) file.parentFile?.mkdirs()
      val fos = FileOutputStream(file)
      fos.use { output ->
        inputStream.copyTo(output)
      }
      return file
    } catch (e: IOException) {
      // Removes any partly written file before wrapping the IOException, so a failed save leaves
      // no truncated model behind.
      deleteFile(remoteModel)
      throw DownloadException(DownloadError.IOError("Could not save file on device"), e)
    }
  }

  override suspend fun loadModelFile(remoteModel: RemoteModel.MichelangeloRemoteModel) = File(filesDir.path, getFileName(remoteModel))

  // Removes every entry in the model's directory except the one holding the current model file.
  override suspend fun getModelMetadata(remoteModel: RemoteModel.MichelangeloRemoteModel) {
    // This is the current model-id directory, so any other model directory under the same feature
    // directory, such as an earlier model name, is deleted.
    val newModelFile = loadModelFile(remoteModel).parentFile

    val existingModels = getModelDirectory(remoteModel)
    existingModels.listFiles()?.filter { it != newModelFile }?.forEach { it.deleteRecursively() }
  }

  private suspend fun deleteFile(remoteModel: RemoteModel.MichelangeloRemoteModel) {
    val file = loadModelFile(remoteModel)
    file.delete()
  }

  private suspend fun getFileName(remoteModel: RemoteModel.MichelangeloRemoteModel): String {
    val modelKey = fetchModelKey(remoteModel)
    val modelMetadataName = remoteModel.name
    // The lambda's receiver is the SimpleStore, passed on as this to readOrCreate.
    return simpleStore.runOnStore {
      "$modelKey/${readOrCreate(this, modelMetadataName)}/0"
    }
  }

  private suspend fun getModelDirectory(remoteModel: RemoteModel.MichelangeloRemoteModel): File = File(filesDir.path, fetchModelKey(remoteModel))

  private suspend fun fetchModelKey(remoteModel: RemoteModel.MichelangeloRemoteModel): String = simpleStore.runOnStore {
    "${MICHELANGELO_DIR_NAME}/${readOrCreate(this, remoteModel.feature.name)}"
  }

  private fun readFrom(michelangeloSimpleStore: com.uber.simplestore.SimpleStore, key: String): String? {
    // get() blocks on the store's future; an empty stored value counts as missing, so a fresh id
    // replaces it.
    return michelangeloSimpleStore.getString(key).get()
      .takeUnless { it!!.isEmpty() }
  }

  private fun storeIn(michelangeloSimpleStore: com.uber.simplestore.SimpleStore, key: String, value: String): String {
    return michelangeloSimpleStore.putString(key, value).get()
  }

  private fun readOrCreate(michelangeloSimpleStore: com.uber.simplestore.SimpleStore, key: String, uuidGenerator: () -> String = uuidGenerate): String {
    // The new id is stored before it is returned, so the next lookup for this key reads it back.
    return readFrom(michelangeloSimpleStore, key) ?: storeIn(michelangeloSimpleStore, key, uuidGenerator())
  }

  private fun File.deleteRecursively(): Boolean {
    // Children are deleted first because File.delete fails on a non-empty directory.
    listFiles()?.forEach {
      it.deleteRecursively()
    }
    return delete()
  }

  private companion object {
    const val MICHELANGELO_DIR_NAME = "michelangelo"
  }
}
