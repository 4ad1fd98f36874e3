/*
 * Error codes for ML vision file uploads and simple-store logging, kept with a Kotlin enum-entries
 * list of both values.
 */
package app.vision;

import monitoring.ErrorCode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MlVisionError implements ErrorCode {
  ML_VISION_FILE_UPLOADER_ERROR,

  ML_VISION_LOGGING_SIMPLE_STORE_ERROR;

  private static final EnumEntries CODES = EnumEntriesKt.enumEntries(values());
}
