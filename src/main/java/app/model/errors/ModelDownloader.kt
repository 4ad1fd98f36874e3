/*
 * Fetches a signed download URL for a model from the Michelangelo client, then downloads the
 * binary over HTTP and hands its byte stream to a caller-supplied block. runWithStream does the
 * URL lookup on the injected dispatcher and passes the URL to loadFromUrl. Each failure surfaces
 * as a thrown DownloadException or mapped error rather than as a return value.
 */
package app.model.errors

import com.uber.ml.vision.common.RemoteModel
import com.uber.model.core.generated.edge.services.michelangelomobile.MichelangeloMobileClient
import download.error.DownloadError
import download.error.DownloadException
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import ml.model.ModelRunner
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Requests signed model URL from michelangelo and downloads it via the passed url
 *
 */
class ModelDownloader(
  private val dispatcher: CoroutineDispatcher = com.uber.rib.core.ai_2.a.a(),
  private val michelangeloMobileClient: MichelangeloMobileClient<*>,
  private val okHttpClient: OkHttpClient
): ModelRunner {

  override suspend fun <R> runWithStream(
    model: RemoteModel.MichelangeloRemoteModel,
    block: suspend (InputStream) -> R
  ): R = withContext(dispatcher) {
    // The result is checked for a transport error, then typed errors, then a response, so the
    // first one present decides the outcome.
    val getSignedUrlResult = michelangeloMobileClient.getSignedModelUrl(model.name).await()

    getSignedUrlResult.error?.let {
      throw DownloadException(
        DownloadError.GetSignedURLNetworkError("Request get URL fail"),
        it
      )
    }

    getSignedUrlResult.errors?.let { modelErrors ->
      throw SignedModelUrlErrorMapper.toModelError(modelErrors)
    }

    val response = getSignedUrlResult.response ?: throw DownloadException(
      DownloadError.GetSignedURLNetworkError("Response does not contain a body")
    )

    loadFromUrl(response.signedModelURL(), block)
  }

  private suspend fun <R> loadFromUrl(url: String, block: suspend (InputStream) -> R): R {

    val downloadRequest = Request.Builder().url(url).get().build()
    // execute is synchronous and blocks the dispatcher thread until the response headers arrive.
    val downloadResponse = okHttpClient.newCall(downloadRequest).execute()
    if (!downloadResponse.isSuccessful) {
      // The body is closed before throwing so the connection is released even though the response
      // is discarded.
      downloadResponse.body?.close()
      throw DownloadException(
        DownloadError.DownloadBinaryNetworkError(
          "Failed to download binary, status code: ${downloadResponse.code} | message: ${downloadResponse.message}"
        )
      )
    }

    val responseBody = downloadResponse.body ?: throw DownloadException(
      DownloadError.DownloadBinaryNetworkError("Response does not contain a body")
    )

    val stream = responseBody.byteStream()
      ?: throw DownloadException(
        DownloadError.DownloadBinaryNetworkError("Response does not contain a body")
      )

    // use closes the stream once block returns or throws, so block must finish reading inside it.
    return stream.use { block(it) } ?: throw DownloadException(
      DownloadError.DownloadBinaryNetworkError("Response does not contain a body")
    )
  }

}
