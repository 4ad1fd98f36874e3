package app.vision;

import errors.ErrorCode;
import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum MlVisionError implements ErrorCode {
  ML_VISION_FILE_UPLOADER_ERROR,

  ML_VISION_LOGGING_SIMPLE_STORE_ERROR;

  /**
   * Entry table built once from values(), in declaration order.
   */
  private static final EnumEntries CODES = EnumEntriesFactory.from(values());
}
