package com.uber.reporter.model.meta;

/**
 * Checks shared by the meta records.
 */
final class MetadataUtil {

  private MetadataUtil() {}

  /** A null or zero-length value counts as empty. */
  static boolean isEmpty(String value) {
    return value == null || value.isEmpty();
  }
}
