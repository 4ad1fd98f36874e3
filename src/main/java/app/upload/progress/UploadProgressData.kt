/*
 * Holds one file's name, upload status and progress value.
 */
package app.upload.progress

import com.zalrilix.network.fileUploader.model.FileUploadResponse

data class UploadProgressData(
  val filename: String,
  val status: FileUploadResponse.Status,
  val progress: Double,
)
