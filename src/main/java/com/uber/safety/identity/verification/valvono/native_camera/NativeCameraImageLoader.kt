/*
 * Creates a private temporary JPEG file and exposes it as a FileProvider content URI that an
 * external camera app can write into. It then decodes the image at a given URI into a Bitmap. Both
 * suspend functions run on the injected IO dispatcher and catch every failure. On failure they log
 * it to the native-camera monitor and return null instead of throwing, so callers must handle
 * null.
 */
package com.uber.safety.identity.verification.valvono.native_camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import errorreporting.logError
import identityerrors.IdentityErrorCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger
import java.io.File

class NativeCameraImageLoader(
  private val context: Context,
  private val ioDispatcher: CoroutineDispatcher,
) : CameraImageSource {

  override suspend fun createImageUri(): Uri? = withContext(ioDispatcher) {
    runCatching {
      // Files go under app-internal storage. The result of mkdirs is ignored, so a missing
      // directory only shows up when createTempFile throws.
      val outputDirectory = File(context.filesDir, "valvono_native_camera_images").apply {
        this.mkdirs()
      }
      // createTempFile puts a random part between the prefix and the suffix, so each call yields a
      // new file such as valvono_native_camera_<random>.jpeg.
      val outputFile = File
        .createTempFile(FILE_NAME_PREFIX, file_suffix, outputDirectory)
        .apply(File::deleteOnExit)

      // Authority is packageName plus ".valvoNo.native.camera.FileProvider". getUriForFile throws
      // unless a matching provider covers this directory.
      FileProvider.getUriForFile(context, context.packageName + file_provider_authority, outputFile)
    }
      .onFailure {
        Logger.monitor(IdentityErrorCode.IDENTITY_VERIFICATION_VALVONO_NATIVE_CAMERA)
          .logError(throwable = it, message = "Failed to create a file")
      }
      .getOrNull()
  }

  override suspend fun decodeBitmap(photoUri: Uri): Bitmap? = withContext(ioDispatcher) {
    runCatching {
      // ImageDecoder exists only from API 28 (P). Older versions fall back to the deprecated
      // MediaStore getBitmap call.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, photoUri))
      } else {
        MediaStore.Images.Media.getBitmap(context.contentResolver, photoUri)
      }
    }
      .onFailure {
        Logger.monitor(IdentityErrorCode.IDENTITY_VERIFICATION_VALVONO_NATIVE_CAMERA)
          .logError(
            throwable = it,
            message = "src is not found, or an unsupported format, or cannot be decoded for any reason"
          )
      }
      .getOrNull()
  }

  companion object {
    // Appended to the package name to form the FileProvider authority.
    private const val file_provider_authority = ".valvoNo.native.camera.FileProvider"
    private const val FILE_NAME_PREFIX = "valvono_native_camera_"
    private const val file_suffix = ".jpeg"
  }
}
